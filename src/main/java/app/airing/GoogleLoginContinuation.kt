/*
 * Builds a Google OAuth URL for query and provider, passing it to the callback or recording the
 * failure message in syncState.
 */
package app.airing

import app.ui2.ShareOrOpenHandler
import kotlinx.coroutines.flow.update

internal suspend fun FeedStore.googleLogin(
    callback: ShareOrOpenHandler,
    query: String,
    provider: String,
) {
    val state = syncState
    // Clears any earlier error with a compare-and-set retry loop before the request starts.
    while (true) {
        val prev = state.value
        if (state.compareAndSet(prev, prev.copy(error = null))) break
    }
    runCatching {
        repository.buildOAuthUrl(query, provider, "google")
    }.onSuccess {
        callback.handle(it)
    }.onFailure { throwable ->
        state.update { current ->
            current.copy(
                error = throwable.message ?: getText(2131689602),
            )
        }
    }
}
