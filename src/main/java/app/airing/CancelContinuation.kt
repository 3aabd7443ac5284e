/*
 * Cancels the entry at index in the repository, then reloads all data through fetchAll.
 */
package app.airing

import kotlin.coroutines.Continuation

class CancelContinuation(o: FeedStore, index: Int, c: Continuation<*>?) : FeedJob({ o.cancel(index) })

internal suspend fun FeedStore.cancel(
    index: Int,
) {
    repository.cancel(index)
    fetchAll()
}
