/*
 * Signs out, resets calendar state, and refreshes widgets only when clearCache is true.
 */
package app.airing

import com.melvovio.senpai.widget.SenpaiWidget

internal suspend fun FeedStore.refreshWidget(
    clearCache: Boolean,
) {
    repository.signOut(clearCache = clearCache)
    calendarState.value = McpUiState(0)
    if (!clearCache) return
    // A widget update failure is ignored.
    runCatching { SenpaiWidget.updateAll(application()) }
}
