package app.airing

import app.ui2.ShareOrOpenHandler

internal suspend fun FeedStore.fetchToken(
    callback: ShareOrOpenHandler,
) {
    // Failures are dropped silently; the callback runs only on success.
    runCatching { repository.getToken() }
        .onSuccess { callback.handle(it) }
}
