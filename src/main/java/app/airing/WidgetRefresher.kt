package app.airing

import com.melvovio.senpai.widget.SenpaiWidget

class WidgetRefresher(
    private val owner: FeedStore,
    private val enabled: Boolean
) {
    suspend fun execute() {
        owner.preferences.setDynamicColor(enabled)
        // A failed widget update is ignored, because the colour setting has already been saved.
        runCatching { SenpaiWidget.updateAll(owner.getApplication()) }
    }
}
