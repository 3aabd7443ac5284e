package app.sync

/** What a sync run gave (AnimeSyncRepository.refreshSession). */
sealed class SyncResult

/** Rows pushed, remote rows applied, and when (epoch ms). */
data class SyncSuccess(val pushed: Int, val applied: Int, val syncedAt: Long) : SyncResult()

/** Not run: no backend set, not signed in, or auto sync off and not forced. */
data object SyncSkipped : SyncResult()

data class SyncFailure(val message: String) : SyncResult()
