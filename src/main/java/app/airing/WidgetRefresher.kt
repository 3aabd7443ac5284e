/*
 * Saves the dynamic colour preference, then asks SenpaiWidget.updateAll to redraw widgets. A
 * widget update failure is swallowed, and the saved preference stays.
 */
package app.airing

import com.melvovio.senpai.widget.SenpaiWidget
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class WidgetRefresher(
    private val owner: FeedStore,
    private val enabled: Boolean,
    c: Continuation<*>? = null,
) : FeedJob() {
    override suspend fun invoke(p1: CoroutineScope) = execute()

    suspend fun execute() {
        owner.preferences.setDynamicColor(enabled)
        runCatching { SenpaiWidget.updateAll(owner.getApplication()) }
    }
}
