/*
 * Syncs the feed for query while tracking progress in syncState: syncing is set and error cleared
 * first, then success clears syncing and stamps lastSyncAt, while failure clears syncing and
 * stores an error message.
 */
package app.airing

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.update

class VerifyContinuation(o: FeedStore, c: Continuation<*>?, query: String) : FeedJob({ o.verify(query) })

internal suspend fun FeedStore.verify(
    query: String,
) {
    val state = syncState
    // The loop retries until the compare-and-set lands, so a concurrent change is not overwritten.
    while (true) {
        val prev = state.value
        if (state.compareAndSet(prev, prev.copy(syncing = true, error = null))) break
    }
    runCatching { repository.syncFeed(query) }
        .onSuccess {
            state.update { current ->
                current.copy(
                    syncing = false,
                    lastSyncAt = System.currentTimeMillis(),
                )
            }
        }
        .onFailure { throwable ->
            state.update { current ->
                current.copy(
                    syncing = false,
                    error = throwable.message ?: getText(2131689601),
                )
            }
        }
}
