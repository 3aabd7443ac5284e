/*
 * Stores progress, null included, through setScore for the id, then requests a refresh.
 */
package app.airing

class ProgressUpdater(
    private val owner: FeedStore,
    private val episodeId: Int,
    private val progress: Int?
) {
    suspend fun execute() {
        owner.repository.setScore(episodeId, progress)
        owner.requestRefresh()
    }
}
