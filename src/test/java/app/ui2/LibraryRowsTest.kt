/*
 * Renders the library through a ComposeHost fed by the view model's libraryEntries flow, with
 * titles from the stub server stored in a freshly deleted database. Each test adds titles with a
 * status and polls the rendered texts until its row shows. It then checks the progress text, the
 * unwatched badge and the next airing line, and clicks +1 or the title. column builds the vertical
 * list for kind 1 and a horizontal row of cards otherwise; row clicks reach onItemClick, which
 * logs their argument into opened.
 */
package app.ui2

import android.os.Looper
import testsupport.closeAppDatabase
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.airing.AnimeViewModel
import app.anilist.model.StatusLabels
import app.sync.dataStore
import com.melvovio.senpai.SenpaiApp
import com.melvovio.senpai.data.local.AppDatabase
import common.EnumLookup
import di.appContainer
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer
import testing.ComposeHost

/**
 * The library rows (LazyListContent → DownloadItemRow) on the real view model and database, titles
 * from the stub server: "x/y", the unwatched badge, the next airing, +1.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LibraryRowsTest {
    companion object {
        @JvmStatic @BeforeClass fun startServer() { StubServer.start(); StubServer.setRateLimit(10_000) }
        @JvmStatic @AfterClass fun stopServer() { StubServer.stop() }
    }

    private lateinit var app: SenpaiApp
    /**
     * JUnit makes a new instance for each test, so each test gets its own store, cleared in
     * close().
     */
    private val store = ViewModelStore()
    private lateinit var vm: AnimeViewModel
    private val opened = ArrayList<Any?>()
    /**
     * Records each argument h receives so a test can see which title a row click opened.
     */
    private val onItemClick = object : functions.DetailActions {
        override fun h(p1: Any?): Any? { opened += p1; return Unit }
    }

    @Before
    fun open() {
        closeAppDatabase()
        app = RuntimeEnvironment.getApplication() as SenpaiApp
        app.deleteDatabase(EnumLookup.DATABASE_NAME)
        runBlocking { app.dataStore.edit { it.clear() } }
        // The view model is made after the database is deleted, so its library starts empty.
        vm = ViewModelProvider(store, ViewModelProvider.AndroidViewModelFactory(app))[AnimeViewModel::class.java]
    }

    @After
    fun close() {
        store.clear()
        closeAppDatabase()
    }

    private val repo get() = app.appContainer().repository

    /**
     * The !! fails the test on an unknown id; the title of what upsertAnime returns is the text
     * each test then waits for.
     */
    private fun add(id: Int, status: StatusLabels) = runBlocking { repo.upsertAnime(repo.getAnimeById(id)!!, status) }

    /**
     * Polls like the other suite's await but without a sleep between rounds; done gets every text
     * the host shows, and the timeout message names what and the texts seen.
     */
    private fun ComposeHost.await(what: String, done: (List<String>) -> Boolean): List<String> {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            val texts = texts()
            if (done(texts)) return texts
            check(System.currentTimeMillis() < end) { "timed out waiting for $what: $texts" }
        }
    }

    private fun column(kind: Int) = ComposeHost {
        MaterialTheme {
            // collectAsState recomposes on each new entries list, so progress changes show without
            // rebuilding the host.
            val entries by vm.libraryEntries.collectAsState()
            if (kind == 1) {
                A.i_2.lazyColumn(Modifier.fillMaxSize(), rememberLazyListState(), PaddingValues(0.dp),
                    LazyListContent(entries, onItemClick, vm, 1))
            } else {
                LazyRow(content = A.i_2.listContent(LazyListContent(entries, onItemClick, vm, 0)))
            }
        }
    }

    @Test fun rowShowsProgressUnwatchedAndNextAiringAndPlusOneRaisesProgress() {
        val watching = add(152, StatusLabels.WATCHING).title
        val host = column(1)
        var texts = host.await("the row") { watching in it }
        // 9 of 13 episodes are out, none watched; episode 10 is next
        assertTrue(texts.toString(), "0/13 · 9 new" in texts)
        assertTrue(texts.toString(), texts.any { it.startsWith("Ep 10 airs in ") })
        host.click("+1", within = watching)
        // +1 moves progress to 1, and the badge drops from 9 to 8 since 9 - 1 released episodes
        // remain unwatched.
        texts = host.await("progress 1") { "1/13 · 8 new" in it }
        // The click is saved to the database, not only shown.
        assertEquals(1, runBlocking { repo.getLocalAnime(152)!!.progress })
        host.click(watching)
        // Clicking the title passes its id, 152, to onItemClick.
        assertEquals(listOf<Any?>(152), opened)
    }

    @Test fun completedTitleHasNoPlusOne() {
        val done = add(101, StatusLabels.COMPLETED).title
        val watching = add(152, StatusLabels.WATCHING).title
        val host = column(1)
        val texts = host.await("both rows") { done in it && watching in it }
        // a finished title: all 12 watched, no unwatched badge and no next airing
        assertTrue(texts.toString(), "12/12" in texts)
        // There is only one +1 across two rows, so the completed title has none.
        assertEquals(texts.toString(), 1, texts.count { it == "+1" })
        host.click("+1", within = watching)
        host.await("only the watching title moved") { "1/13 · 8 new" in it }
        // The watching title's +1 left the completed one at 12.
        assertEquals(12, runBlocking { repo.getLocalAnime(101)!!.progress })
    }

    @Test fun progressCardShowsTheUnwatchedBadge() {
        val watching = add(152, StatusLabels.WATCHING).title
        val host = column(0)
        val texts = host.await("the card") { watching in it }
        // On the card the progress and the badge are separate texts.
        assertTrue(texts.toString(), "0/13" in texts && "9 new" in texts)
        assertTrue(texts.toString(), texts.any { it.startsWith("Ep 10 in ") })
        // No text joins its parts with " · " as the column row does.
        assertFalse(texts.toString(), texts.any { it.contains(" · ") })
    }
}
