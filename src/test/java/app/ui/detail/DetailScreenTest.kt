package app.ui.detail

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.datastore.preferences.core.edit
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import androidx.work.WorkManager
import app.airing.AnimeViewModel
import app.data.local.AnimeEntity
import app.sync.SyncStore
import app.sync.dataStore
import com.melvovio.senpai.MainActivity
import com.melvovio.senpai.work.AiringWorker
import java.time.Duration
import java.util.Locale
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer
import testing.FreshStart
import testing.ScreenReader
import testsupport.closeAppDatabase

/** The detail page ("detail/{id}") opened from MainActivity's animeId extra, against the stub server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DetailScreenTest {
    companion object {
        @JvmStatic @BeforeClass fun startServer() { StubServer.start(); StubServer.setRateLimit(10_000) }
    }

    @Before fun freshDatabase() = FreshStart.reset()

    // The page's loads may still be running at the end: a composition resuming from one after the
    // looper's queue is dropped leaves Compose's UI dispatcher waiting for a message that never
    // comes, which stalls later tests' effects. So the main looper must first stay idle for half a
    // second. (The activity stays, as in the other MainActivity tests: stopping it starts a sync.)
    @After fun settle() {
        val looper = shadowOf(Looper.getMainLooper())
        var quiet = 0
        val end = System.currentTimeMillis() + 10_000
        while (quiet < 10 && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            if (looper.isIdle) quiet++ else quiet = 0
            looper.idleFor(Duration.ofMillis(50))
        }
        closeAppDatabase()
    }

    private lateinit var screen: ScreenReader
    private lateinit var vm: AnimeViewModel
    private lateinit var window: View

    private fun open(id: Int) {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("animeId", id)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        vm = ViewModelProvider(activity)[AnimeViewModel::class.java]
        screen = ScreenReader(activity)
        window = activity.window.decorView
    }


    private fun row(id: Int): AnimeEntity? = vm.libraryEntries.value.firstOrNull { it.id == id }

    // The screen's window and any sheet or dialog window over it.
    private fun roots(v: View): List<ViewRootForTest> = when (v) {
        is ViewRootForTest -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
        else -> emptyList()
    }

    // this activity's window and those opened over it (earlier tests' activities stay registered);
    // a sheet's window is only laid out when asked (its lazy list composes its rows then)
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun nodes(): List<SemanticsNode> {
        @Suppress("UNCHECKED_CAST")
        val views = WindowManagerGlobal.getInstance().let { wm ->
            wm.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(wm) as List<View>
        }
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        return views.drop(views.indexOf(window)).flatMap { roots(it) }
            .onEach { it.measureAndLayoutForTest() }
            .flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }

    private fun texts() = nodes().mapNotNull { it.text() }

    private fun awaitTexts(done: (List<String>) -> Boolean) = screen.await({ texts() }, done)

    private fun clickable(n: SemanticsNode): SemanticsNode =
        if (SemanticsActions.OnClick in n.config) n else clickable(n.parent ?: error("${n.text()} is not clickable"))

    private fun click(n: SemanticsNode) {
        n.config[SemanticsActions.OnClick].action!!.invoke()
        screen.idle()
    }

    /** Taps the element showing exactly [text], in any window. */
    private fun tap(text: String) =
        click(clickable(nodes().firstOrNull { it.text() == text } ?: error("no \"$text\" in ${texts()}")))

    @Test fun headerAndDescriptionShow() {
        open(101)
        val texts = awaitTexts { "Shards of Stars" in it && it.any { t -> t.startsWith("Mira finds a glowing shard") } }
        assertTrue(texts.toString(), listOf("Adventure", "Drama", "Sci-Fi", "Finished").all { it in texts })
        assertTrue(texts.toString(), texts.any { "12 episodes" in it })
    }

    @Test fun retryAfterAFailedLoadShowsTheTitle() {
        val port = java.net.URI(StubServer.url()).port
        val endpoint = System.getProperty("senpai.anilist.url")
        StubServer.stop()
        System.setProperty("senpai.anilist.url", endpoint) // the app asks the stopped server
        try {
            open(101)
            awaitTexts { "Couldn't load this title." in it }
        } finally {
            StubServer.start(port)
            StubServer.setRateLimit(10_000)
        }
        // the card's retry button (an icon) sits right under its message
        val message = nodes().first { it.text() == "Couldn't load this title." }.boundsInRoot
        click(nodes().filter { SemanticsActions.OnClick in it.config && it.boundsInRoot.top >= message.bottom }.minBy { it.boundsInRoot.top })
        awaitTexts { "Shards of Stars" in it && "Couldn't load this title." !in it }
    }

    @Test fun addToLibraryThenPlusOneAndScore() {
        open(101)
        awaitTexts { "WATCHING" in it }
        tap("WATCHING")
        assertEquals("WATCHING", screen.await({ row(101) }) { it != null }!!.status)
        awaitTexts { "0 / 12" in it }
        // +1: the icon button after the progress count
        val count = clickable(nodes().first { it.text() == "0 / 12" })
        click(count.parent!!.children.let { c -> c[c.indexOfFirst { it.id == count.id } + 1] })
        assertEquals(1, screen.await({ row(101)?.progress }) { it == 1 })
        tap("8")
        assertEquals(8, screen.await({ row(101)?.userScore }) { it == 8 })
        awaitTexts { "1 / 12" in it && "Score 8/10" in it }
    }

    @Test fun watchingATitleStillAiringSchedulesTheCheckAfterItsNextEpisode() {
        open(104)
        awaitTexts { "WATCHING" in it }
        tap("WATCHING")
        val works = WorkManager.getInstance(window.context)
        screen.await({ works.getWorkInfosForUniqueWork(AiringWorker.NEXT_WORK_NAME).get() }) { it.isNotEmpty() }
    }

    @Test fun earlierSeasonsMarkedCompletedOnAThreePartFranchise() {
        open(104)
        // Seasons 1 and 2 come before season 3 (the movie between them is no season): the button says 2.
        awaitTexts { "Seasons" in it && "2" in it }
        tap("2")
        assertEquals(listOf("COMPLETED", "COMPLETED"), screen.await({ listOf(row(101)?.status, row(102)?.status) }) { it.all { s -> s != null } })
        assertEquals(null, row(103))
    }

    @Test fun voiceActorSheetListsTheActorsOtherRoles() {
        open(104)
        val chip = awaitTexts { it.any { t -> t.startsWith("Rin Hoshino") } }.first { it.startsWith("Rin Hoshino") }
        tap(chip)
        // Her actor (5009) voices her in the first season too, then Nurse Kaori; this title is left out.
        val texts = awaitTexts { "as Rin Hoshino" in it && "as Nurse Kaori" in it }
        assertEquals(1, texts.count { it == "as Rin Hoshino" })
    }

    @Test fun progressPickerRejectsANumberAboveTheTotal() {
        open(101)
        awaitTexts { "WATCHING" in it }
        tap("WATCHING")
        awaitTexts { "0 / 12" in it }
        tap("0 / 12")
        awaitTexts { "Between 0 and 12" in it }
        // The dialog's field and OK come last (the page has the notes field and its OK).
        fun field() = nodes().last { SemanticsActions.SetText in it.config }
        fun type(text: String) {
            field().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
            screen.idle()
        }
        fun ok() = clickable(nodes().last { it.text() == "OK" })
        type("13")
        assertTrue(SemanticsProperties.Error in field().config)
        assertTrue(SemanticsProperties.Disabled in ok().config)
        type("7")
        click(ok())
        assertEquals(7, screen.await({ row(101)?.progress }) { it == 7 })
        // No episode is airing: the jump goes to the last one.
        tap("7 / 12")
        tap("Last episode: 12")
        assertEquals(12, screen.await({ row(101)?.progress }) { it == 12 })
    }

    @Test fun siteShareAndTrailerOpenOutsideTheApp() {
        open(101)
        awaitTexts { "Shards of Stars" in it }
        fun tapDescribed(d: String) =
            click(clickable(nodes().first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(d) == true }))
        fun started() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        tapDescribed("Open in browser")
        assertEquals("https://anilist.co/anime/101", started().dataString)
        tapDescribed("Share")
        val shared = started().getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("Shards of Stars\nhttps://anilist.co/anime/101", shared.getStringExtra(Intent.EXTRA_TEXT))
        tap("https://www.youtube.com/watch?v=hK8starsA1")
        assertEquals(Intent.ACTION_VIEW, started().action)
    }

    @Test fun rewatchCompletedAndMinusThenRemoveFromLibraryAndUndo() {
        open(101)
        awaitTexts { "WATCHING" in it }
        tap("WATCHING")
        // the rewatch count's buttons follow it: "+" alone at 0, then "-" and "+"
        fun afterRewatched(k: Int) = nodes().let { n ->
            n[n.indexOfFirst { it.text()?.startsWith("Rewatched") == true } + k]
        }
        awaitTexts { "Rewatched 0×" in it }
        click(clickable(afterRewatched(1)))
        assertEquals(1, screen.await({ row(101)?.rewatchCount }) { it == 1 })
        awaitTexts { "Rewatched 1×" in it }
        click(clickable(afterRewatched(1)))
        assertEquals(0, screen.await({ row(101)?.rewatchCount }) { it == 0 })
        // the "Completed" chip marks the title completed (all 12 episodes); "-" then takes one off
        tap("Completed")
        assertEquals(12, screen.await({ row(101) }) { it?.status == "COMPLETED" }!!.progress)
        awaitTexts { "12 / 12" in it }
        val count = clickable(nodes().first { it.text() == "12 / 12" })
        click(count.parent!!.children.let { c -> c[c.indexOfFirst { it.id == count.id } - 1] })
        assertEquals(11, screen.await({ row(101)?.progress }) { it == 11 })
        tap("Remove from library")
        click(clickable(nodes().last { it.text() == "OK" }))
        assertEquals(null, screen.await({ row(101) }) { it == null })
        awaitTexts { "Undo" in it }
        tap("Undo")
        assertEquals(11, screen.await({ row(101) }) { it != null }!!.progress)
    }

    @Test fun relationAndRecommendationOpenTheirTitles() {
        open(101)
        awaitTexts { "Shards of Stars Season 2" in it }
        tap("Shards of Stars Season 2")
        awaitTexts { "星のかけら 第2期" in it && "Corridor of Time" in it }
        tap("Corridor of Time")
        awaitTexts { "時の回廊" in it }
    }

    @Test fun descriptionIsTranslatedWhenTheAppLanguageIsTurkish() {
        val saved = Locale.getDefault()
        Locale.setDefault(Locale.forLanguageTag("tr-TR"))
        try {
            runBlocking {
                RuntimeEnvironment.getApplication().dataStore.edit {
                    it[SyncStore.URL] = StubServer.url()
                    it[SyncStore.API_KEY] = StubServer.ANON_KEY
                }
            }
            open(101)
            awaitTexts { it.any { t -> t.startsWith("Mira okulun çatısında") } }
        } finally {
            Locale.setDefault(saved)
        }
    }
}
