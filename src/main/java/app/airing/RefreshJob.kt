package app.airing

import app.cache.DiscoverSnapshot
import app.cache.FileReadContinuation
import app.cache.FileWriteAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext

class RefreshJob(
    private val owner: FeedStore,
    private val refreshing: Boolean,
) {
    suspend fun CoroutineScope.execute() {
        // Cached sections are read only when the list state is idle, so a refresh never overwrites
        // content already in state with the file copy.
        val startFresh = owner.listState.value.isIdle()
        if (startFresh) {
            val cached = withContext(Dispatchers.IO) {
                app.cache.FileReadContinuation()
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

        // Exactly one of loading and refreshing is true, chosen by the constructor flag.
        owner.listState.update { state ->
            state.copy(loading = !refreshing, refreshing = refreshing)
        }

        // Loads all sections; records the first failure and whether the snapshot may be saved.
        val collector = StateCollector(owner)
        // supervisorScope keeps one failing section from cancelling the others.
        supervisorScope {
            with(collector) { execute() }
        }

        val state = owner.listState.value
        // An error is reported only if the list is still idle afterwards; otherwise the first
        // failure is dropped.
        val listError = collector.firstError?.takeIf { state.isIdle() }?.let { owner.errorMessage(it) }
        owner.listState.value = state.copy(loading = false, refreshing = false, error = listError)

        // The snapshot is written only when every section loaded, so the file never holds a
        // partial set.
        if (collector.allLoaded) {
            val snapshot = DiscoverSnapshot(
                trending = state.trending,
                releasing = state.releasing,
                top = state.top,
                recommended = state.recommended,
            )
            withContext(Dispatchers.IO) {
                app.cache.FileWriteAction(snapshot)
            }
        }
    }
}
