package app.airing

import app.anilist.model.ListEntry

internal suspend fun FeedStore.saveBatch(entries: ArrayList<ListEntry>) {
    // Fetch failures are swallowed, so requestRefresh runs on every outcome.
    runCatching { accounts.fetchAnimeBatch(entries) }
    requestRefresh()
}
