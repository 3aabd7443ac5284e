/*
 * Sets whether the profile is public, recording an error message when the call fails.
 */
package app.airing

import kotlin.coroutines.Continuation

class SettingToggleJob(o: FeedStore, enabled: Boolean, c: Continuation<*>?) : FeedJob({ o.setProfilePublic(enabled) })

internal suspend fun FeedStore.setProfilePublic(enabled: Boolean) {
    // Cleared first so an earlier error does not outlive a successful attempt.
    errorMessage.value = null
    runCatching {
        // Failures that escape the retry wrapper are caught and turned into the message below.
        accounts.withAuthRetry { accounts.setProfilePublic(enabled) }
    }.onFailure { error ->
        // fallback text resource when the error has no message
        errorMessage.value = error.message ?: getText(2131689600)
    }
}
