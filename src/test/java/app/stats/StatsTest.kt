/*
 * Runs the profile statistics screens end to end: each test launches MainActivity with an intent
 * against the stub backend and polls the semantics texts through ScreenReader until the expected
 * state shows. seed fills the library through the repository before launch, so counts, mean score
 * and the score chart come from stored rows. install resets the database and leaves the settings
 * holding only the backend address and anonymous key. The public-profile test calls install again
 * mid-test to act as a second install opening a shared link.
 */
package app.stats

import android.app.LocaleManager
import android.content.Intent
import android.net.Uri
import android.os.LocaleList
import androidx.core.content.FileProvider
import androidx.datastore.preferences.core.edit
import app.anilist.model.StatusLabels
import app.sync.SyncStore
import app.sync.dataStore
import com.melvovio.senpai.MainActivity
import com.melvovio.senpai.SenpaiApp
import di.appContainer
import java.io.File
import java.time.LocalDate
import java.util.UUID
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer
import testing.FreshStart
import testing.ScreenReader

/** The profile page's stats, the year in review and a public profile, each opened through MainActivity. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w420dp-h2400dp")
class StatsTest {
    companion object {
        /**
         * The stub server lives for the whole class; the raised rate limit keeps the calls the
         * screens make from being throttled.
         */
        @JvmStatic @BeforeClass fun startServer() { StubServer.start(); StubServer.setRateLimit(10_000) }
        @JvmStatic @AfterClass fun stopServer() { StubServer.stop() }
    }

    private val app get() = RuntimeEnvironment.getApplication() as SenpaiApp
    private val repo get() = app.appContainer().repository

    /** A fresh install: empty database, settings holding only the backend's address and key. */
    @Before
    fun install() = runBlocking {
        FreshStart.reset()
        app.dataStore.edit {
            it.clear()
            // Only the address and key survive the clear, so the app starts without a session but
            // can reach the stub backend.
            it[SyncStore.URL] = StubServer.url()
            it[SyncStore.API_KEY] = StubServer.ANON_KEY
        }
        // runBlocking would otherwise return the edit's preferences; JUnit needs the method to
        // return nothing.
        Unit
    }

    @After fun closeDatabase() = FreshStart.close()

    private fun launch(block: Intent.() -> Unit): Pair<MainActivity, ScreenReader> {
        val intent = Intent(app, MainActivity::class.java).apply(block)
        // setup() takes the activity through create, start, resume and visible, so the first
        // composition exists before the reader is built.
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        return activity to ScreenReader(activity)
    }

    private fun ScreenReader.await(done: (List<String>) -> Boolean): List<String> {
        // At most 150 rounds of a 20 ms sleep plus idle(100), so a missing text fails after a few
        // seconds with the texts that were seen.
        repeat(150) {
            Thread.sleep(20) // repository and backend calls run on real threads
            idle(100)
            if (done(texts())) return texts()
        }
        error("not shown: ${texts()}")
    }

    /** Two completed titles (scores 9 and 7, one favourite), one watched title scored 9, one planned. */
    private fun seed() = runBlocking {
        // Each title is fetched from the stub server and stored as planned first, so the status,
        // progress, score and favourite calls below act on existing rows.
        for (id in listOf(101, 102, 104, 111)) repo.upsertAnime(repo.getAnimeById(id)!!, StatusLabels.PLANNED)
        repo.updateStatus(101, StatusLabels.COMPLETED)
        repo.updateStatus(102, StatusLabels.COMPLETED)
        repo.updateProgress(104, 3)
        repo.setScore(101, 9)
        repo.setScore(102, 7)
        repo.setScore(104, 9)
        repo.toggleFavorite(101)
    }

    @Test
    fun statsShowTheCountsAndTheScoreBars() {
        seed()
        val (_, screen) = launch { putExtra("openRoute", "stats") }
        val texts = screen.await { "3 scored titles" in it }
        // Each count precedes its label, so the slice starts one item before "Completed".
        val at = texts.indexOf("Completed") - 1
        assertEquals(listOf("2", "Completed", "1", "Watching", "1", "Favorites"), texts.subList(at, at + 6))
        // The mean of 9, 7 and 9 is 25/3, about 8.33, shown with one decimal.
        assertTrue(texts.toString(), "Mean score 8.3" in texts)
        // ten score positions, the count above each filled bar (7 → 1, 9 → 2)
        val chart = texts.subList(texts.indexOf("3 scored titles") + 1, texts.size).takeWhile { it != "Top genres" }
        // Every position 1 to 10 appears as a label, and a filled bar adds its count just before
        // its label: "1" before 7 and "2" before 9.
        assertEquals(listOf("1", "2", "3", "4", "5", "6", "1", "7", "8", "2", "9", "10"), chart)
    }

    /** With Türkçe applied as the system does, the top-genre chips read as the rest of the page. */
    @Test
    fun topGenresFollowTheAppLanguage() {
        seed()
        val locales = app.getSystemService(LocaleManager::class.java)
        try {
            // Sets the per-app locale as the platform stores it and switches the resource
            // qualifiers, so both the genre names and the page strings resolve in Turkish.
            locales.applicationLocales = LocaleList.forLanguageTags("tr")
            RuntimeEnvironment.setQualifiers("+tr")
            val (_, screen) = launch { putExtra("openRoute", "stats") }
            val texts = screen.await { "Yılın özeti" in it && it.any { t -> " · " in t } }
            assertTrue(texts.toString(), "Macera · 3" in texts && "Adventure · 3" !in texts)
        } finally {
            // Reset even when an assertion fails, so later tests do not inherit the Turkish app
            // locale.
            locales.applicationLocales = LocaleList.getEmptyLocaleList()
        }
    }

    @Test
    fun theTabToggleSwitchesBetweenStatsAndSettings() {
        val (_, screen) = launch { putExtra("openRoute", "stats") }
        screen.await { "Year in review" in it }
        screen.click("Settings")
        assertTrue(screen.texts().toString(), "Theme" in screen.texts() && "Year in review" !in screen.texts())
        screen.click("Stats")
        assertTrue(screen.texts().toString(), "Year in review" in screen.texts() && "Theme" !in screen.texts())
    }

    @Test
    fun theYearSummaryCoverIsSavedAsAPngAndShared() {
        seed()
        val year = LocalDate.now().year
        val (activity, screen) = launch { putExtra("openRoute", "stats") }
        screen.await { "Year in review" in it }
        screen.click("Year")
        screen.await { "Your $year in anime" in it }
        screen.png(File("target/year-summary.png")) // draws a frame: records the cover's layer
        // Deleting first means a nonzero length later can only come from this test's share.
        val file = File(activity.cacheDir, "shared/senpai_summary_$year.png").apply { delete() }
        // FileProvider's static cache may hold an earlier test's cache folder
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
        screen.click("Share")
        // Polls up to 100 rounds of 20 ms for the chooser to start; once it has started, the
        // remaining rounds do nothing.
        repeat(100) { if (shadowOf(activity).peekNextStartedActivity() == null) { Thread.sleep(20); screen.idle(50) } }
        assertTrue(file.length() > 0)
        val chooser = shadowOf(activity).nextStartedActivity
        @Suppress("DEPRECATION")
        val uri = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
        // The stream URI goes through the FileProvider authority and the shared/ folder under
        // cacheDir.
        assertEquals("content://com.melvovio.senpai.updates/shared/senpai_summary_$year.png", uri.toString())
    }

    @Test
    fun aProfileMadePublicOpensFromItsSharedLinkOnASecondInstall() {
        val titles = runBlocking {
            // A random address gives each run a fresh account, so rows left on the server by
            // earlier runs do not show.
            repo.authenticateWithPassword("mira-${UUID.randomUUID()}@example.com", "secret-pass", "", "", true)
            for (id in listOf(101, 102)) repo.upsertAnime(repo.getAnimeById(id)!!, StatusLabels.COMPLETED)
            repo.setScore(101, 9)
            // The push puts both rows on the backend, where the second install reads them through
            // the public profile.
            repo.syncLibrary(true)
            // The titles are read back now because install() below wipes the local database.
            listOf(101, 102).map { repo.getLocalAnime(it)!!.title }
        }
        val (activity, screen) = launch { putExtra("openRoute", "stats") }
        screen.await { "Public profile" in it }
        screen.toggle() // the card's switch
        screen.await { "Share profile link" in it }
        screen.click("Share")
        @Suppress("DEPRECATION")
        val link = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        val owner = runBlocking { repo.userSession.config.first().userId }
        // The shared link is the profile deep link built from the signed-in user's id.
        assertEquals("senpai://profile/$owner", link)
        // Resets the local database and settings as a fresh install would, while the account and
        // its rows stay on the server.
        install()
        val second = launch { action = Intent.ACTION_VIEW; data = Uri.parse(link) }.second
        val texts = second.await { "Library · 2 titles" in it }
        // Both titles come from the server copy, since the local database is empty after
        // install().
        assertTrue(texts.toString(), titles.all { it in texts } && "Taste match" in texts)
    }

    @Test
    fun anUnknownUserShowsTheNotFoundState() {
        // A random id matches no account, which shows the same message as a private profile.
        val (_, screen) = launch { action = Intent.ACTION_VIEW; data = Uri.parse("senpai://profile/${UUID.randomUUID()}") }
        screen.await { "This profile is private or does not exist." in it }
    }
}
