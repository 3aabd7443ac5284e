/*
 * Clears old cache timestamps using the current time and the cutoff, then requests a refresh.
 */
package app.airing

class CacheTrimmer(
    private val owner: FeedStore,
    private val cutoffTime: Int
) {
    suspend fun execute() {
        owner.repository.animeDao.clearOldCacheTimestamps(System.currentTimeMillis(), cutoffTime)
        owner.requestRefresh()
    }
}
