/*
 * Each test resets the database, launches MainActivity through launch and reads the screen through
 * ScreenReader, idling the main looper between steps so Compose and the loads can settle. Which
 * tab is current is read from button descriptions that end in [selected]. The stub server is
 * started once for the class and the same server serves every test's activity.
 */
package com.melvovio.senpai

import android.app.LocaleManager
import android.content.Intent
import android.os.LocaleList
import androidx.lifecycle.ViewModelProvider
import app.airing.AnimeViewModel
import app.anilist.model.StatusLabels
import app.navigation.BadgeCounts
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer
import testing.FreshStart
import testing.ScreenReader

/** The bottom bar (LoadingPlaceholder → ScreenContent kind 0): its destinations, tab clicks, where it hides. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BottomBarTest {
    companion object {
        @JvmStatic @BeforeClass fun startServer() { StubServer.start() }
    }

    @Before fun freshDatabase() = FreshStart.reset()

    @After fun closeDatabase() = FreshStart.close()

    /**
     * block customises the intent before launch, e.g. to add extras; setup takes the activity
     * through create, start and resume, then half a second of idling lets the first frames settle.
     */
    private fun launch(block: Intent.() -> Unit = {}): Pair<MainActivity, ScreenReader> {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).apply(block)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        return activity to ScreenReader(activity).also { it.idle(500) }
    }

    /**
     * single throws unless exactly one tab is marked selected, so every caller also checks that no
     * two tabs are selected at once.
     */
    private fun ScreenReader.selected() =
        buttons().single { it.endsWith("[selected]") && listOf("Discover", "Schedule", "Library", "Profile").any(it::contains) }

    @Test fun showsTheDestinationsWithDiscoverSelected() {
        val (_, screen) = launch()
        val buttons = screen.buttons()
        for (tab in listOf("Discover", "Schedule", "Library", "Profile")) {
            assertTrue("$tab in $buttons", buttons.any { it.contains(tab) })
        }
        assertTrue(screen.selected().contains("Discover"))
    }

    @Test fun aTabClickNavigates() {
        val (_, screen) = launch()
        screen.click("Library")
        assertTrue(screen.selected().contains("Library"))
        // The first plain text is the page's title, so the Library page is showing, not only the
        // tab marked.
        assertEquals("Library", screen.plainTexts().first())
    }

    @Test fun tabsPopBackToTheStartSoBackReturnsToDiscover() {
        val (activity, screen) = launch()
        screen.click("Library")
        screen.click("Schedule")
        // Back after two tab clicks lands on Discover rather than Library, which shows tab clicks
        // pop back to the start instead of stacking.
        activity.onBackPressedDispatcher.onBackPressed()
        screen.idle()
        assertTrue(screen.selected().contains("Discover"))
        assertTrue(screen.plainTexts().toString(), "Senpai" in screen.plainTexts())
    }

    @Test fun theStatsRouteSelectsTheProfileTab() {
        val (_, screen) = launch { putExtra("openRoute", "stats") }
        assertTrue(screen.selected().contains("Profile"))
    }

    @Test fun theLibraryBadgeCountsFromTheDatabase() {
        val (activity, screen) = launch()
        val vm = ViewModelProvider(activity)[AnimeViewModel::class.java]
        // finished, 12 episodes, none watched: a title with episodes to watch
        runBlocking { vm.repository.upsertAnime(vm.repository.getAnimeById(101)!!, StatusLabels.WATCHING) }
        // The badge is the all-digit words of the Library button's text; an empty list means no
        // badge is shown.
        fun badge() = screen.buttons().single { it.contains("Library") }.split(" ").filter { it.all(Char::isDigit) }
        var expected = 0
        // The expected count comes from the view model's entries at the current time and the bar
        // updates asynchronously, so this polls up to 50 times until a non-zero count is both
        // computed and shown.
        for (i in 0 until 50) {
            Thread.sleep(50)
            screen.idle(100)
            expected = BadgeCounts.library(vm.libraryEntries.value, System.currentTimeMillis())
            if (expected > 0 && badge() == listOf(expected.toString())) break
        }
        assertTrue(vm.libraryEntries.value.toString(), expected >= 1)
        assertEquals(listOf(expected.toString()), badge())
    }

    /** The app language as the system applies it (per-app locale, configuration): bar and discover headers follow it. */
    @Test fun theBarAndTheDiscoverHeadersFollowTheAppLanguage() {
        val locales = RuntimeEnvironment.getApplication().getSystemService(LocaleManager::class.java)
        val shown = mapOf(
            "tr" to listOf("Keşfet", "Takvim", "Listem", "Profil", "Sıradaki animeni bul", "Gündemde", "Şu an yayında", "En yüksek puanlılar"),
            "en" to listOf("Discover", "Schedule", "Library", "Profile", "Find your next anime", "Trending", "Airing now", "Top rated"),
        )
        try {
            for ((tag, texts) in shown) {
                // Sets the per-app locale as the system would, then adds the language to the
                // resource qualifiers with a 3000dp height so the lower Discover headers are laid
                // out as well.
                locales.applicationLocales = LocaleList.forLanguageTags(tag)
                RuntimeEnvironment.setQualifiers("+$tag-h3000dp")
                val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
                val screen = ScreenReader(controller.get())
                screen.await({ screen.texts() }) { t -> texts.all(t::contains) }
                // Each activity is torn down before the next language, so texts from the previous
                // one cannot satisfy the next wait.
                controller.pause().stop().destroy()
            }
        } finally {
            // Clears the per-app locale even after a failure so later tests run in the default
            // language.
            locales.applicationLocales = LocaleList.getEmptyLocaleList()
        }
    }

    @Test fun theBarIsHiddenOnTheDetailPage() {
        val (_, screen) = launch { putExtra("animeId", 21) }
        // the detail page: the stub server has no title 21, so it shows its load error
        for (i in 0 until 50) if ("Couldn't load this title." in screen.plainTexts()) break else screen.idle(100)
        assertTrue(screen.plainTexts().toString(), "Couldn't load this title." in screen.plainTexts())
        // No Library button means the bar is gone.
        assertTrue(screen.buttons().none { it.contains("Library") })
    }
}
