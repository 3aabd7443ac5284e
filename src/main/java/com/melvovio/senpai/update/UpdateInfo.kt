package com.melvovio.senpai.update

/**
 * One build offered by the update manifest (built by UpdateParser.parse). sha256 is null unless
 * the manifest gave 64 hex characters.
 */
data class UpdateInfo(
    val versionCode: Int,
    val versionName: String,
    val apkUrl: String,
    val notes: String,
    val sizeBytes: Long,
    val publishedAt: Long,
    val sha256: String?,
)
