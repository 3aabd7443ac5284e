package app.settings

import android.content.Context
import app.datastore.DataStoreEdits
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The theme store as the app uses it: the theme settings and recent searches to show, and the
 * writes that callers make through it. Recent searches are kept by [RecentSearchRepository];
 * palette and mode are written with the MutablePreferences extensions inside an edit.
 */
class SettingsRepository(val context: Context) {

    private val recents = RecentSearchRepository(context)

    /** Palette, mode and dynamic colour; ThemeSettings() until something is stored. */
    @Suppress("UNCHECKED_CAST")
    val settings: Flow<ThemeSettings> =
        ProjectingFlow(ThemeDataStore.getThemeDataStore2(context).data, 2) as Flow<ThemeSettings>

    /** The recent searches, newest first (at most 8). */
    @Suppress("UNCHECKED_CAST")
    val recentSearches: Flow<List<String>> = recents.searchesStateFlow as Flow<List<String>>

    /** Trims the query and, if 2+ characters remain, puts it first (see RecentSearchRepository). */
    suspend fun addRecentSearch(query: String) {
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            recents.addRecentSearch(query, CallerResumption(continuation))
        }
    }

    /** Removes the entries equal to query (case-sensitive). */
    suspend fun removeRecentSearch(query: String) {
        DataStoreEdits.edit(context.themeDataStore, RemoveSearchAction(query, null))
    }

    suspend fun setDynamicColor(enabled: Boolean) {
        DataStoreEdits.edit(context.themeDataStore, SetDynamicColorAction(enabled, null))
    }
}
