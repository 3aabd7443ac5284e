package app.airing

import androidx.datastore.preferences.core.edit
import app.settings.clearRecentSearches
import app.settings.themeDataStore

internal suspend fun FeedStore.clearRecentSearches() {
    // Runs as one DataStore edit transaction; failures propagate to the caller.
    settings.context.themeDataStore.edit { preferences -> preferences.clearRecentSearches() }
}
