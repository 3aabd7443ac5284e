package app.stats

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.work.Configuration
import androidx.work.impl.TestWorkManagerImpl
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import a2.D_2
import app.airing.AnimeViewModel
import app.anilist.model.StatusLabels
import app.settings.themeDataStore
import app.sync.dataStore
import com.melvovio.senpai.SenpaiApp
import common.EnumLookup
import di.appContainer
import java.io.File
import java.time.Duration
import java.time.LocalDate
import java.util.concurrent.Executor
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer
import testing.ComposeHost
import testsupport.closeAppDatabase

/** The stats page and the year in review over a library seeded through the repository (stub server titles). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w420dp-h1800dp")
class StatsScreensTest {
    companion object {
        @JvmStatic @BeforeClass fun startServer() { StubServer.start(); StubServer.setRateLimit(10_000) }
        @JvmStatic @AfterClass fun stopServer() { StubServer.stop() }
    }

    private lateinit var app: SenpaiApp
    private val stores = ArrayList<ViewModelStore>()

    @Before
    fun open() {
        closeAppDatabase()
        app = RuntimeEnvironment.getApplication() as SenpaiApp
        app.deleteDatabase(EnumLookup.DATABASE_NAME)
        runBlocking { app.dataStore.edit { it.clear() }; app.themeDataStore.edit { it.clear() } }
        val direct = Executor { it.run() }
        val config = Configuration.Builder().setExecutor(direct).setTaskExecutor(direct).build()
        WorkManagerImpl.setDelegate(TestWorkManagerImpl(app, config, WorkManagerTaskExecutor(direct)))
    }

    @After
    fun close() {
        stores.forEach { it.clear() }
        closeAppDatabase()
        WorkManagerImpl.setDelegate(null)
    }

    private fun newViewModel(): AnimeViewModel {
        val store = ViewModelStore().also { stores += it }
        return ViewModelProvider(store, ViewModelProvider.AndroidViewModelFactory(app))[AnimeViewModel::class.java]
    }

    private fun await(host: ComposeHost, what: String, done: (List<String>) -> Boolean): List<String> {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            val texts = host.texts()
            if (done(texts)) return texts
            check(System.currentTimeMillis() < end) { "no $what in $texts" }
            Thread.sleep(10)
        }
    }

    /** Four titles: two completed (scores 9 and 7, one favourite), one watching (score 9, 3 episodes), one planned. */
    private fun seed() = runBlocking {
        val repo = app.appContainer().repository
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
    fun statsShowTheCountsTheMeanAndTheScoreBars() {
        seed()
        val vm = newViewModel()
        val host = ComposeHost { StatsScreen(D_2.remember(), vm) }
        val texts = await(host, "chart") { "3 scored titles" in it }
        val repo = app.appContainer().repository
        val library = runBlocking { repo.libraryFlow().first() }
        val episodes = library.sumOf { it.progress }
        // totals: titles and episodes; list counts: completed, watching, favourites, rewatches
        assertEquals(listOf("4", "Titles", episodes.toString(), "Episodes"), texts.subList(texts.indexOf("4"), texts.indexOf("4") + 4))
        val counts = texts.indexOf("Completed") - 1
        assertEquals(listOf("2", "Completed", "1", "Watching", "1", "Favorites", "0", "Rewatches"), texts.subList(counts, counts + 8))
        assertTrue(texts.toString(), "Mean score 8.3" in texts)
        // the chart: ten positions, counts above the filled bars (7 → 1, 9 → 2)
        val chart = texts.subList(texts.indexOf("3 scored titles") + 1, texts.size)
        assertEquals(listOf("1", "2", "3", "4", "5", "6", "1", "7", "8", "2", "9", "10"), chart.takeWhile { it != "Top genres" })
    }

    @Test
    fun theScoreBlockNeedsAScoredTitle() {
        runBlocking {
            val repo = app.appContainer().repository
            repo.upsertAnime(repo.getAnimeById(101)!!, StatusLabels.WATCHING)
        }
        val host = ComposeHost { StatsScreen(D_2.remember(), newViewModel()) }
        val texts = await(host, "titles") { "Titles" in it && "1" in it }
        assertTrue(texts.none { it == "Your scores" || it.endsWith("scored titles") })
    }

    @Test
    fun theYearInReviewCountsThisYearsEpisodesAndSharesItsCover() {
        seed()
        val year = LocalDate.now().year
        val host = ComposeHost { YearSummaryScreen(D_2.remember(), newViewModel()) }
        val texts = await(host, "cover") { "Your $year in anime" in it }
        // 101 and 102 were completed in full (their episodes logged now), 104 has 3 episodes
        val repo = app.appContainer().repository
        val logged = runBlocking { repo.pageDao.getAll().size }
        assertTrue(texts.toString(), logged.toString() in texts)
        assertTrue("2" in texts) // completed this year
        assertTrue("Swipe · 5 pages" in texts)

        // draw a frame (records the cover layer), then share
        System.setProperty("robolectric.pixelCopyRenderMode", "hardware")
        val view = host.activity.window.decorView
        val frame = android.graphics.Bitmap.createBitmap(view.width, view.height, android.graphics.Bitmap.Config.ARGB_8888)
        android.view.PixelCopy.request(host.activity.window, frame, {}, android.os.Handler(Looper.getMainLooper()))
        host.idle()
        val file = File(host.activity.cacheDir, "shared/senpai_summary_$year.png").apply { delete() }
        host.click("Share")
        repeat(40) { if (!file.exists()) host.idle() }
        assertTrue(file.exists() && file.length() > 0)
        val chooser = shadowOf(host.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val uri = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content://com.melvovio.senpai.updates/shared/senpai_summary_$year.png", uri.toString())
    }

    @Test
    fun aYearWithoutEpisodesSaysSo() {
        seed()
        val year = LocalDate.now().year
        val host = ComposeHost { YearSummaryScreen(D_2.remember(), newViewModel()) }
        await(host, "cover") { "Your $year in anime" in it }
        host.click("cd:Previous year")
        await(host, "empty year") { "Nothing watched in ${year - 1} yet." in it }
    }
}
