/*
 * Refreshes the airing schedule through the repository and publishes it to owner.suggestionsState.
 * Success replaces the state whole. A failure keeps existing data, clears loading and sets the
 * error. Cancellation writes nothing.
 */
package app.airing

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class RefreshListJob(
    private val owner: FeedStore,
    private val force: Boolean,
) {
    suspend fun CoroutineScope.execute() {
        val result = runCatching { owner.repository.RefreshAiringIfNeeded(force) }
        result.getOrNull()?.let { owner.suggestionsState.value = WeeklyScheduleState(it, false, null) }
        result.exceptionOrNull()
            ?.takeIf { failure: Throwable -> failure !is CancellationException }
            ?.let { failure: Throwable ->
                owner.suggestionsState.update { state ->
                    state.copy(loading = false, error = owner.errorMessage(failure))
                }
            }
    }
}
