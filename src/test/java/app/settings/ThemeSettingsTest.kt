package app.settings

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.datastore.DataStoreEdits
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ThemeSettingsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val repository = SettingsRepository(context)

    @Before
    fun emptyStore() = runBlocking<Unit> { context.themeDataStore.edit { it.clear() } }

    @Test
    fun nothingStoredGivesYoruDarkWithoutDynamicColor() = runBlocking {
        val settings = repository.settings.first()
        assertEquals(ThemeSettings(AppearanceStyle.YORU, ColorScheme.DARK, false), settings)
        assertEquals(ThemeSettings(), settings)
    }

    @Test
    fun paletteSetThroughSetPaletteActionIsReadBack() = runBlocking {
        DataStoreEdits.edit(context.themeDataStore, SetPaletteAction(AppearanceStyle.CEL, null))
        assertEquals(AppearanceStyle.CEL, repository.settings.first().palette)
        // The Kotlin write path (widget refresh) stores the same value.
        context.themeDataStore.edit { it.setAppearanceStyle(AppearanceStyle.AKANE) }
        assertEquals(ThemeSettings(AppearanceStyle.AKANE, ColorScheme.DARK, false), repository.settings.first())
    }

    @Test
    fun modeSetThroughSetThemeModeActionIsReadBack() = runBlocking {
        DataStoreEdits.edit(context.themeDataStore, SetThemeModeAction(ColorScheme.LIGHT, null))
        assertEquals(ColorScheme.LIGHT, repository.settings.first().mode)
        assertEquals(ColorScheme.LIGHT, RecentSearchRepository(context).modeFlow.first())
        context.themeDataStore.edit { it.setThemeMode(ThemeMode.SYSTEM) }
        assertEquals(ColorScheme.SYSTEM, repository.settings.first().mode)
    }

    @Test
    fun dynamicColorSetThroughTheRepositoryIsReadBack() = runBlocking {
        repository.setDynamicColor(true)
        assertEquals(ThemeSettings(AppearanceStyle.YORU, ColorScheme.DARK, true), repository.settings.first())
        repository.setDynamicColor(false)
        assertEquals(false, repository.settings.first().dynamicColor)
    }

    @Test
    fun unknownStoredNamesFallBackToTheDefaults() = runBlocking {
        context.themeDataStore.edit {
            it[stringPreferencesKey("palette")] = "SAKURA"
            it[stringPreferencesKey("theme_mode")] = "DIM"
        }
        assertEquals(ThemeSettings(), repository.settings.first())
    }
}
