/*
 * Clears the stored recent searches in the preferences DataStore.
 */
package app.airing

import androidx.datastore.preferences.core.edit
import app.settings.clearRecentSearches
import app.settings.themeDataStore
import kotlin.coroutines.Continuation

class StateLoadJob(o: FeedStore, c: Continuation<*>?) : FeedJob({ o.clearRecentSearches() })

internal suspend fun FeedStore.clearRecentSearches() {
    // The DataStore edit applies the change as one transaction and suspends until it is written.
    settings.context.themeDataStore.edit { preferences -> preferences.clearRecentSearches() }
}
