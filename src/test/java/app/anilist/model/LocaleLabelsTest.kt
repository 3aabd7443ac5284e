/*
 * Checks the format, status and genre label tables under English and Turkish settings. Each test
 * sets the JVM default locale and, where needed, the per-app locales through the platform
 * LocaleManager. restore puts back the saved default and clears the app locales, so no test leaks
 * its locale into another.
 */
package app.anilist.model

import android.app.LocaleManager
import android.os.LocaleList
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The label tables follow ComposeHelpers.isTurkishLocale: the per-app locale first, else the default locale. */
@RunWith(RobolectricTestRunner::class)
class LocaleLabelsTest {
    /**
     * The default locale captured when the test instance is created, before any test changes it.
     */
    private val saved = Locale.getDefault()

    @After fun restore() {
        Locale.setDefault(saved)
        appLocales(LocaleList.getEmptyLocaleList())
    }

    /**
     * Sets the per-app locales through the system LocaleManager; an empty list means none are set.
     */
    private fun appLocales(list: LocaleList) =
        RuntimeEnvironment.getApplication().getSystemService(LocaleManager::class.java).setApplicationLocales(list)

    @Test fun englishByDefault() {
        Locale.setDefault(Locale.US)
        assertEquals("Movie", AnimeFormatLabels.localizeFormat("MOVIE"))
        assertEquals("Airing", StatusLabels2.localize("RELEASING"))
        assertEquals("Slice of Life", GenreLabels.localizeGenre("Slice of Life"))
    }

    @Test fun turkishDefaultLocaleWithoutAppLocale() {
        Locale.setDefault(Locale.forLanguageTag("tr-TR"))
        assertEquals("Film", AnimeFormatLabels.localizeFormat("MOVIE"))
        assertEquals("Yayında", StatusLabels2.localize("RELEASING"))
        assertEquals("Gündelik Hayat", GenreLabels.localizeGenre("Slice of Life"))
    }

    @Test fun appLocaleWinsOverDefault() {
        Locale.setDefault(Locale.forLanguageTag("tr-TR"))
        // An "en" app locale overrides the tr-TR default.
        appLocales(LocaleList.forLanguageTags("en"))
        assertEquals("Movie", AnimeFormatLabels.localizeFormat("MOVIE"))
        Locale.setDefault(Locale.US)
        // The reverse case: a US default with a "tr" app locale gives Turkish.
        appLocales(LocaleList.forLanguageTags("tr"))
        assertEquals("Tamamlandı", StatusLabels2.localize("FINISHED"))
    }

    @Test fun unknownKeys() {
        Locale.setDefault(Locale.US)
        // An unknown format key comes back unchanged, while an unknown or null status gives null.
        assertEquals("WEIRD", AnimeFormatLabels.localizeFormat("WEIRD"))
        assertNull(StatusLabels2.localize("WEIRD"))
        assertNull(StatusLabels2.localize(null))
    }
}
