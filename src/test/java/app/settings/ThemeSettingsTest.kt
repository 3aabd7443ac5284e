/*
 * Checks that SettingsRepository tolerates stored theme names it cannot map. Raw strings are
 * written straight under the "palette" and "theme_mode" keys, bypassing the typed setters. The
 * settings flow must then equal a default ThemeSettings. The store is cleared first, so no earlier
 * value leaks in.
 */
package app.settings

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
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
    fun unknownStoredNamesFallBackToTheDefaults() = runBlocking {
        context.themeDataStore.edit {
            it[stringPreferencesKey("palette")] = "SAKURA"
            it[stringPreferencesKey("theme_mode")] = "DIM"
        }
        assertEquals(ThemeSettings(), repository.settings.first())
    }
}
