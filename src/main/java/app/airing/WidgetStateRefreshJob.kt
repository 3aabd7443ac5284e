/*
 * Saves the chosen theme mode to the preferences DataStore, then asks the home-screen widget to
 * update.
 */
package app.airing

import android.app.Application
import androidx.datastore.preferences.core.edit
import app.settings.ThemeMode
import app.settings.setThemeMode
import app.settings.themeDataStore
import com.melvovio.senpai.widget.SenpaiWidget
import kotlin.coroutines.Continuation

class WidgetStateRefreshJob(o: FeedStore, scheme: ThemeMode, c: Continuation<*>?) : FeedJob({ o.refreshWidgetsWithScheme(scheme) })

internal suspend fun FeedStore.refreshWidgetsWithScheme(scheme: ThemeMode) {
    settings.context.themeDataStore.edit { preferences -> preferences.setThemeMode(scheme) }
    // Runs only after the edit has been written; any widget update failure is ignored.
    runCatching { SenpaiWidget.updateAll(getApplication<Application>()) }
}
