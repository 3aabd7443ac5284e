/*
 * Passes the start and end values to the progress update, then requests a refresh.
 */
package app.airing

internal suspend fun FeedStore.rangeSelect(start: Int, end: Int) {
    accounts.updateProgress(start, end)
    requestRefresh()
}
