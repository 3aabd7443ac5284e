/*
 * Saves the chosen appearance style to the preferences DataStore, then asks the home-screen widget
 * to update.
 */
package app.airing

import android.app.Application
import androidx.datastore.preferences.core.edit
import app.settings.AppearanceStyle
import app.settings.setAppearanceStyle
import app.settings.themeDataStore
import com.melvovio.senpai.widget.SenpaiWidget
import kotlin.coroutines.Continuation

class WidgetRefreshJob(o: FeedStore, style: AppearanceStyle, c: Continuation<*>?) : FeedJob({ o.refreshWidgets(style) })

internal suspend fun FeedStore.refreshWidgets(style: AppearanceStyle) {
    settings.context.themeDataStore.edit { preferences -> preferences.setAppearanceStyle(style) }
    // Runs only after the edit has been written; any widget update failure is ignored.
    runCatching { SenpaiWidget.updateAll(getApplication<Application>()) }
}
