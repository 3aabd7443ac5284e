/*
 * Loads the current user into the calendar state. It sets loading and clears the error first, then
 * copies the result's fields or records the failure message with a generic fallback.
 */
package app.airing

import com.melvovio.senpai.R
import kotlinx.coroutines.flow.update

class StateLoader(
    private val owner: FeedStore
) {
    suspend fun execute() {
        val state = owner.calendarState
        state.update { it.copy(loading = true, error = null) }
        runCatching { owner.repository.getCurrentUser() }
            .onSuccess { health ->
                state.update {
                    // Only loading, error, active, tokenPrefix and lastUsedAt change here. All
                    // other state fields keep their previous values.
                    it.copy(
                        loading = false,
                        active = health.active,
                        tokenPrefix = health.tokenPrefix,
                        lastUsedAt = health.lastUsedAt,
                        error = null
                    )
                }
            }
            .onFailure { error ->
                state.update { it.copy(loading = false, error = error.message ?: owner.getText(R.string.auth_error_generic)) }
            }
    }
}
