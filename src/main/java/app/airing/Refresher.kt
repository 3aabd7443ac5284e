/*
 * Marks the calendar state as loading and clears its error, then runs token revocation through the
 * repository's auth retry. On failure it records the error message, or a generic fallback.
 */
package app.airing

import app.cache.RevokeMcpToken
import com.melvovio.senpai.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

class Refresher(
    private val owner: FeedStore,
    c: Continuation<*>? = null,
) : FeedJob() {
    override suspend fun invoke(p1: CoroutineScope) = execute()

    suspend fun execute() {
        val state = owner.calendarState
        state.update { it.copy(loading = true, error = null) }
        // Success replaces the whole state with McpUiState(0), dropping loading and error. Failure
        // keeps the other fields and only stops loading.
        runCatching { owner.repository.withAuthRetry(RevokeMcpToken(owner.repository)) }
            .onSuccess { state.value = McpUiState(0) }
            .onFailure { error -> state.update { it.copy(loading = false, error = error.message ?: owner.getText(R.string.auth_error_generic)) } }
    }
}
