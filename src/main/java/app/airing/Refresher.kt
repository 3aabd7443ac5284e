package app.airing

import app.cache.RevokeMcpToken
import com.melvovio.senpai.R
import kotlinx.coroutines.flow.update

class Refresher(
    private val owner: FeedStore
) {
    suspend fun execute() {
        val state = owner.calendarState
        state.update { it.copy(isLoading = true, error = null) }
        // On success the whole state resets to its defaults, dropping the token fields; on failure
        // they are kept.
        runCatching { owner.repository.withAuthRetry(RevokeMcpToken(owner.repository)) }
            .onSuccess { state.value = McpUiState() }
            .onFailure { error -> state.update { it.copy(isLoading = false, error = error.message ?: owner.getText(R.string.auth_error_generic)) } }
    }
}
