package app.airing

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Waits 320 ms before searching unless `tag` is blank, then runs the search.
class DelayedCheckJob(
    private val owner: FeedStore,
    private val tag: String,
) {
    suspend fun CoroutineScope.execute() {
        // Blank tags search at once; cancelling the job during the wait skips the search.
        if (tag.isNotBlank()) {
            delay(320)
        }
        owner.runSearch()
    }
}
