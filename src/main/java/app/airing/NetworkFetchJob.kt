/*
 * Signs in with a password plus two-factor or recovery codes, recording progress, completion time
 * or error in the sync state.
 */
package app.airing

import kotlinx.coroutines.flow.update

internal suspend fun FeedStore.fetchNetwork(
    identifier: String,
    password: String,
    tfaCode: String,
    recoveryCode: String,
    resume: Boolean
) {
    // Marks syncing and clears the old error before the attempt, so a stale message never shows
    // during a new try.
    syncState.update { it.copy(syncing = true, error = null) }
    runCatching {
        accounts.authenticateWithPassword(identifier, password, tfaCode, recoveryCode, resume)
    }
        .onSuccess {
            // On success, syncing ends and the completion time is stored in epoch milliseconds.
            syncState.update { state ->
                state.copy(syncing = false, lastSyncAt = System.currentTimeMillis())
            }
        }
        .onFailure { throwable ->
            syncState.update {
                it.copy(
                    syncing = false,
                    // fallback text resource when the error has no message
                    error = throwable.message ?: getText(2131689599)
                )
            }
        }
}
