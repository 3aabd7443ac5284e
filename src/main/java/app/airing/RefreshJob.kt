/*
 * Refreshes the discover lists in owner.listState in three steps. First, when nothing is loaded,
 * it shows a cached snapshot. Next, it runs a StateCollector that loads the sections. Last, it
 * settles the flags and the error text. The snapshot is saved to disk only when loaded.element is
 * 4 afterwards, so the cache is read before the network work and written after it.
 */
package app.airing

import app.cache.DiscoverSnapshot
import app.cache.FileReadContinuation
import app.cache.FileWriteAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext

class RefreshJob(
    private val owner: FeedStore,
    private val refreshing: Boolean,
) {
    suspend fun CoroutineScope.execute() {
        val startFresh = owner.listState.value.hasNoResults()
        // The cache is read only when the list has no results, so cached data never overwrites
        // sections already on screen.
        if (startFresh) {
            val cached = withContext(Dispatchers.IO) {
                app.cache.FileReadContinuation(owner.repository.discoverCache, null).invoke(this, null) as DiscoverSnapshot?
            }
            if (cached != null) {
                owner.listState.update { state ->
                    state.copy(
                        trending = cached.trending,
                        releasing = cached.releasing,
                        top = cached.top,
                        recommended = cached.recommended,
                    )
                }
            }
        }

        owner.listState.update { state ->
            state.copy(showEmpty = !refreshing, refreshing = refreshing)
        }

        // Loads all sections; records the first failure and whether the snapshot may be saved.
        val loaded = t3.s_2()
        val firstError = t3.w_2()
        val collector = StateCollector(owner, loaded, firstError, null)
        // supervisorScope returns only after the collector finishes, so the state read below
        // includes its updates.
        supervisorScope {
            @Suppress("UNCHECKED_CAST")
            launch(block = collector as suspend CoroutineScope.() -> Unit)
        }

        val state = owner.listState.value
        // The first failure becomes error text only if no results loaded at all. Any partial
        // results hide it.
        val listError = (firstError.element as Throwable?)?.takeIf { state.hasNoResults() }?.let { owner.errorMessage(it) }
        owner.listState.value = state.copy(showEmpty = false, refreshing = false, errorText = listError)

        if (loaded.element == 4) {
            val snapshot = DiscoverSnapshot(
                state.trending,
                state.releasing,
                state.top,
                state.recommended,
            )
            withContext(Dispatchers.IO) {
                app.cache.FileWriteAction(owner.repository.discoverCache, snapshot, null).invoke(this, null)
            }
        }
    }
}
