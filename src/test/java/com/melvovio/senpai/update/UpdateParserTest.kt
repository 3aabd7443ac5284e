/*
 * Pins UpdateParser's rules: which manifests parse and with what defaults, when an offer counts as
 * secure to install, and when it should be announced.
 */
package com.melvovio.senpai.update

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class UpdateParserTest {
    private val parser = UpdateParser.INSTANCE
    private val sha = "ab".repeat(32)

    @Test
    fun parsesAManifestWithDefaults() {
        // Missing fields take defaults: versionName the version code as text, notes empty, the two
        // numbers 0.
        val info = parser.parse("""{"versionCode":42,"apkUrl":"https://h/a.apk","sha256":"$sha"}""")!!
        assertEquals(UpdateInfo(42, "42", "https://h/a.apk", "", 0L, 0L, sha), info)
        assertTrue(parser.isSecureToInstall(info))
    }

    @Test
    fun refusesBrokenManifests() {
        assertNull(parser.parse("not json"))
        assertNull(parser.parse("""{"apkUrl":"https://h/a.apk"}"""))
        // A version code of 0 is refused like a missing one, as is a blank apkUrl below.
        assertNull(parser.parse("""{"versionCode":0,"apkUrl":"https://h/a.apk"}"""))
        assertNull(parser.parse("""{"versionCode":3,"apkUrl":"  "}"""))
    }

    @Test
    fun onlyHttpsWithAWellFormedSha256IsSecure() {
        // A sha256 that is not 64 hex characters is dropped.
        val shortSha = parser.parse("""{"versionCode":5,"apkUrl":"https://h/a.apk","sha256":"abc"}""")!!
        assertNull(shortSha.sha256)
        assertFalse(parser.isSecureToInstall(shortSha))
        assertFalse(parser.isSecureToInstall(shortSha.copy(sha256 = sha, apkUrl = "http://h/a.apk")))
        // The https check ignores letter case.
        assertTrue(parser.isSecureToInstall(shortSha.copy(sha256 = sha, apkUrl = "HTTPS://h/a.apk")))
    }

    @Test
    fun notifiesOnlyAboveInstalledAndLastNotified() {
        val info = UpdateInfo(40, "1.40", "https://h/a.apk", "", 0, 0, sha)
        // The two numbers are the installed and the last notified version codes; 40 is above both
        // 38 and 39, so it notifies.
        assertTrue(parser.shouldNotify(info, 38, 39))
        assertFalse(parser.shouldNotify(info, 40, 0))
        // Already notified for 40, so there is no second notice.
        assertFalse(parser.shouldNotify(info, 38, 40))
        assertFalse(parser.shouldNotify(null, 38, 0))
    }
}
