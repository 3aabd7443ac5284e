/*
 * Toggles the favorite flag of the entry at index, then reloads everything through fetchAll.
 */
package app.airing

import kotlin.coroutines.Continuation

class ScheduleContinuation(o: FeedStore, index: Int, c: Continuation<*>?) : FeedJob({ o.schedule(index) })

internal suspend fun FeedStore.schedule(
    index: Int,
) {
    repository.toggleFavorite(index)
    fetchAll()
}
