/*
 * Fetches a token from the repository and hands it to the callback.
 */
package app.airing

import app.ui2.ShareOrOpenHandler
import kotlin.coroutines.Continuation

class FetchTokenContinuation(callback: ShareOrOpenHandler, o: FeedStore, c: Continuation<*>?) : FeedJob({ o.fetchToken(callback) })

internal suspend fun FeedStore.fetchToken(
    callback: ShareOrOpenHandler,
) {
    // A failed fetch is swallowed, so the callback is simply not called.
    runCatching { repository.getToken() }
        .onSuccess { callback.handle(it) }
}
