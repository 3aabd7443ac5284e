/*
 * Fetches a token string through the repository's auth retry and reflects it in the calendar
 * state. It sets loading first and clears it on either outcome.
 */
package app.airing

import app.cache.QueryStringResult
import com.melvovio.senpai.R
import kotlinx.coroutines.flow.update

class TitleLoader(
    private val owner: FeedStore
) {
    suspend fun execute() {
        val state = owner.calendarState
        state.update { it.copy(loading = true, error = null) }
        runCatching { owner.repository.withAuthRetry(QueryStringResult(owner.repository)) }
            .onSuccess { token ->
                state.update {
                    // active is false for a null, empty or whitespace token. tokenPrefix keeps at
                    // most 12 characters, so 20 becomes 12 and 5 stays 5. lastUsedAt is always
                    // cleared.
                    it.copy(
                        loading = false,
                        active = !token.isNullOrBlank(),
                        // Only a short prefix of the token is shown
                        tokenPrefix = token?.take(12),
                        lastUsedAt = null,
                        error = null
                    )
                }
            }
            .onFailure { error ->
                state.update { it.copy(loading = false, error = error.message ?: owner.getText(R.string.auth_error_generic)) }
            }
    }
}
