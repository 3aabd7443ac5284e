package app.settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import B1.PreferenceMap

/** The theme store (file senpai_theme); the same DataStore as ThemeDataStore.getThemeDataStore2. */
@Suppress("UNCHECKED_CAST")
val Context.themeDataStore: DataStore<Preferences>
    get() = ThemeDataStore.getThemeDataStore2(this) as DataStore<Preferences>

/** Inside an edit of the theme store: saves the palette, as SetPaletteAction does. */
fun MutablePreferences.setAppearanceStyle(style: AppearanceStyle) {
    SetPaletteAction(style, null).invoke(PreferenceMap(this), null)
}

/** Inside an edit of the theme store: saves the mode, as SetThemeModeAction does. */
fun MutablePreferences.setThemeMode(mode: ThemeMode) {
    SetThemeModeAction(mode, null).invoke(PreferenceMap(this), null)
}

/** Inside an edit of the theme store: drops the recent searches, as ClearRecentSearchesAction does. */
fun MutablePreferences.clearRecentSearches() {
    ClearRecentSearchesAction(2, null).invoke(PreferenceMap(this), null)
}
