/*
 * Imports a filtered anime list, refreshes on success, and passes the count or null to the
 * callback.
 */
package app.airing

import app.ui2.LoadingStateUpdater

internal suspend fun FeedStore.count(
    callback: LoadingStateUpdater,
    filtered: String,
) {
    // Any thrown exception becomes null here instead of propagating to the caller.
    val result = runCatching { repository.importAnimeList(filtered) }.getOrNull()
    // A zero or null result skips the reload and progress reset.
    if (result != null && result > 0) {
        fetchAll()
        fetchState(clearProgress = true)
    }
    callback.invoke(result)
}
