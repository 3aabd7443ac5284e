/*
 * Passes the start and end values to the score update, then requests a refresh.
 */
package app.airing

internal suspend fun FeedStore.rangeClear(start: Int, end: Int) {
    accounts.updateScore(start, end)
    requestRefresh()
}
