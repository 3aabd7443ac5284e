/*
 * Verifies the theme root against settings written to the theme data store. Each test stores a
 * colour scheme mode and an appearance style, then composes ThemeKt.SenpaiTheme with the settings
 * flow from the app container. The themed content records the Material colours, the display font
 * size and the palette's accent and ink. render waits for the store's delivery on its own thread
 * by polling until the accent is set, then copies the record. The last test calls pickScheme
 * directly to check how the system dark flag and forced modes choose a palette.
 */
package app.theme

import U.ComposerAdapters
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.datastore.preferences.core.edit
import app.settings.AppearanceStyle
import app.settings.ColorScheme
import app.settings.ThemeSettings
import app.settings.setAppearanceStyle
import app.settings.setThemeMode
import app.settings.themeDataStore
import com.melvovio.senpai.SenpaiApp
import di.appContainer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testing.ComposeHost

/**
 * SenpaiTheme (the decompiled theme root) fed with the theme settings stored in the theme store, as
 * MainActivity feeds it: what its content sees (the Material scheme, the app palette, the typography).
 */
@RunWith(RobolectricTestRunner::class)
class SenpaiThemeTest {
    private lateinit var app: SenpaiApp

    /** What the themed content saw (a copy is taken after the first composition settles). */
    private data class Seen(
        var background: Color = Color.Unspecified,
        var primary: Color = Color.Unspecified,
        var accent: Long = 0L,
        var ink: Long = 0L,
        var displaySize: TextUnit = TextUnit.Unspecified,
    )

    @Before
    fun clearStore() {
        app = RuntimeEnvironment.getApplication() as SenpaiApp
        /**
         * Cleared before each test so a setting stored by an earlier test cannot choose the
         * palette.
         */
        runBlocking { app.themeDataStore.edit { it.clear() } }
    }

    @After
    fun close() = testsupport.closeAppDatabase()

    private fun store(mode: ColorScheme, style: AppearanceStyle) = runBlocking {
        // Both values go in one edit, so the settings flow never emits a mode from one test with a
        // style from another.
        app.themeDataStore.edit { it.setThemeMode(mode); it.setAppearanceStyle(style) }
    }

    /** The stored settings through SenpaiTheme; its content records what it is given. */
    private fun render(): Seen {
        val seen = Seen()
        val host = ComposeHost {
            // Null until the store delivers; the theme is composed only once settings exist.
            val settings by app.appContainer().settings.settings.collectAsState(null)
            val current = settings
            val composer = ComposerAdapters.wrap(currentComposer)
            // remember keeps one lambda across recompositions, so the content handed to the theme
            // stays the same instance.
            val block = remember {
                { c: Any?, _: Any? ->
                    ComposerAdapters.composing(c) {
                        seen.background = MaterialTheme.colorScheme.background
                        seen.primary = MaterialTheme.colorScheme.primary
                        seen.displaySize = MaterialTheme.typography.displaySmall.fontSize
                        val adapter = ComposerAdapters.wrap(currentComposer)
                        seen.accent = ThemeKt.getPrimaryAccent(adapter)
                        seen.ink = ThemeKt.getInk(adapter)
                        Text("themed")
                    }
                }
            }
            if (current != null) ThemeKt.SenpaiTheme(current, c0.b_2.c(-1, block, composer), composer, 0)
        }
        // The stored settings arrive from the store's own thread: wait for the themed content.
        val end = System.currentTimeMillis() + 10_000
        // The accent stays 0 until the themed content runs; the wait gives up after ten seconds.
        while (seen.accent == 0L) {
            check(System.currentTimeMillis() < end) { "SenpaiTheme's content never composed" }
            Thread.sleep(20)
            host.idle()
        }
        // The host stays alive and would recompose with later stored settings: keep this moment's values.
        return seen.copy()
    }

    /**
     * Palette colours are kept as packed Long values; Color's ULong constructor unpacks them so
     * they compare with the Material scheme's colours.
     */
    private fun color(packed: Long) = Color(packed.toULong())

    @Test
    fun storedDarkModeGivesTheDarkPalette() {
        store(ColorScheme.DARK, AppearanceStyle.YORU)
        val seen = render()
        assertEquals(ThemeKt.defaultDark.primaryAccent, seen.accent)
        assertEquals(ThemeKt.defaultDark.ink, seen.ink)
        // The Material scheme is built from the same palette: background = ink, primary = primaryAccent.
        assertEquals(color(ThemeKt.defaultDark.ink), seen.background)
        assertEquals(color(ThemeKt.defaultDark.primaryAccent), seen.primary)
        assertTrue(ThemeKt.defaultDark.isDark)
        // The app typography (TextStyleLambda): the display style is 29 sp.
        assertEquals(29.sp, seen.displaySize)
    }

    @Test
    fun storedLightModeGivesTheLightPalette() {
        store(ColorScheme.LIGHT, AppearanceStyle.YORU)
        val seen = render()
        assertEquals(ThemeKt.defaultLight.primaryAccent, seen.accent)
        assertEquals(color(ThemeKt.defaultLight.ink), seen.background)
        // Only checks that the light ink differs from the dark one.
        assertNotEquals(ThemeKt.defaultDark.ink, seen.ink)
    }

    @Test
    fun theStoredPaletteChangesTheColours() {
        store(ColorScheme.DARK, AppearanceStyle.YORU)
        val yoru = render()
        // The first render's host is still alive and may recompose with the new settings; the copy
        // taken in render keeps yoru's values fixed.
        store(ColorScheme.DARK, AppearanceStyle.CEL)
        val cel = render()
        assertEquals(ThemeKt.highContrastDark.primaryAccent, cel.accent)
        assertNotEquals(yoru.accent, cel.accent)
        // CEL's dark palette also has a different ink, so the Material background differs too.
        assertNotEquals(yoru.background, cel.background)
    }

    @Test
    @Config(qualifiers = "night")
    fun systemModeFollowsTheNightConfiguration() {
        // The night qualifier makes the system dark, so SYSTEM mode must pick AKANE's
        // medium-contrast dark palette.
        store(ColorScheme.SYSTEM, AppearanceStyle.AKANE)
        val seen = render()
        assertEquals(ThemeKt.mediumContrastDark.primaryAccent, seen.accent)
        assertEquals(color(ThemeKt.mediumContrastDark.ink), seen.background)
    }

    @Test
    @Config(qualifiers = "notnight")
    fun systemModeIsLightInADayConfiguration() {
        store(ColorScheme.SYSTEM, AppearanceStyle.AKANE)
        assertEquals(ThemeKt.mediumContrastLight.primaryAccent, render().accent)
    }

    @Test
    fun pickSchemeFollowsTheSystemFlagOnlyInSystemMode() {
        val system = ThemeSettings(AppearanceStyle.CEL, ColorScheme.SYSTEM, false)
        // In SYSTEM mode the boolean decides: true gives the style's dark palette, false its light
        // one.
        assertEquals(ThemeKt.highContrastDark, ThemeKt.pickScheme(system, true))
        assertEquals(ThemeKt.highContrastLight, ThemeKt.pickScheme(system, false))
        // A forced mode wins over the system flag.
        assertEquals(ThemeKt.highContrastLight, ThemeKt.pickScheme(ThemeSettings(AppearanceStyle.CEL, ColorScheme.LIGHT, false), true))
    }
}
