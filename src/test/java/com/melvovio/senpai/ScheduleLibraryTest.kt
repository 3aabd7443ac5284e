/*
 * Exercises the Schedule and Library tabs on a large 1000x1600dp screen. launch stores stub titles
 * in the local library through the view model's repository once the activity is up, then opens a
 * tab. Each test then waits on the screen's texts with await, reads stored rows through title and
 * clicks through the UI, so progress, status and removal are checked against the database as well
 * as against what is drawn.
 */
package com.melvovio.senpai

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.glance.appwidget.compose
import androidx.lifecycle.ViewModelProvider
import app.airing.AnimeViewModel
import app.anilist.model.AiringSlot
import app.anilist.model.StatusLabels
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import app.widgets.AccountWidgets
import com.melvovio.senpai.widget.SenpaiWidget
import stubserver.StubServer
import testing.FreshStart
import testing.ScreenReader

/** The schedule and library tabs of MainActivity against the stub server and the database. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1000dp-h1600dp")
class ScheduleLibraryTest {
    companion object {
        /**
         * Started once for the class; every test's activity uses the same stub server.
         */
        @JvmStatic @BeforeClass fun startServer() { StubServer.start() }
    }

    @Before fun freshDatabase() = FreshStart.reset()

    @After fun closeDatabase() = FreshStart.close()

    /**
     * Set by launch; the helpers below use the view model of the most recent activity.
     */
    private lateinit var vm: AnimeViewModel

    /** Launches MainActivity with stub titles id → status in the library, then opens [tab]. */
    private fun launch(tab: String, vararg titles: Pair<Int, StatusLabels>): ScreenReader {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        vm = ViewModelProvider(activity)[AnimeViewModel::class.java]
        // getAnimeById fetches each title, then upsertAnime stores it under its status; !! fails
        // the test if the title cannot be fetched.
        runBlocking { for ((id, status) in titles) vm.repository.upsertAnime(vm.repository.getAnimeById(id)!!, status) }
        return ScreenReader(activity).also { it.idle(500); it.click(tab) }
    }

    private fun ScreenReader.await(what: String, done: (List<String>) -> Boolean): List<String> {
        // Polls up to 150 times, 20 ms sleep plus 100 ms idling each, and returns the texts that
        // satisfied done; on time-out the error shows what was on screen.
        repeat(150) { Thread.sleep(20); idle(100); texts().let { if (done(it)) return it } }
        error("timed out waiting for $what: ${texts()}")
    }

    /**
     * Reads the stored row; !! fails if the title is not in the local database.
     */
    private fun title(id: Int) = runBlocking { vm.repository.getLocalAnime(id)!! }

    @Test fun weeklyScheduleListsThisWeeksAiringsByDay() {
        val screen = launch("Schedule", 152 to StatusLabels.WATCHING)
        // my list: the library title, its next episode in 6 hours
        screen.await("my list") { title(152).title in it && it.any { t -> t.startsWith("Soon · in ") } }
        screen.click("Weekly")
        val now = System.currentTimeMillis()
        fun day(slot: AiringSlot) = AccountWidgets.dayIndex(slot.airingAt, now)
        fun header(d: Int) = AccountWidgets.dayTitle(d, now, "Today", "Tomorrow")
        @Suppress("UNCHECKED_CAST")
        fun week() = (vm.suggestionsState.value.slots as List<AiringSlot>).filter { day(it) in 0..6 }.sortedBy { it.airingAt }
        val texts = screen.await("the week") { t -> week().isNotEmpty() && week().all { it.media.title in t } }
        // the stub airs six titles in the coming week, one episode each (the adult title left out)
        val week = week()
        assertEquals(6, week.size)
        // For example, two titles today and one tomorrow give Today, A, B, Tomorrow, C.
        val expected = week.groupBy(::day).flatMap { (d, slots) -> listOf(header(d)) + slots.map { it.media.title } }
        // each day's header, then its titles in airing order (the first header is sticky: laid out last)
        val shown = texts.filter { it in expected }
        // With the first header set aside, the shown texts must match the expected order exactly.
        assertEquals(expected.drop(1), shown.filter { it != expected[0] })
        assertTrue(shown.toString(), expected[0] in shown)
        // The All chip's label carries the count of the week's titles.
        assertTrue(texts.toString(), "All  6" in screen.buttons().joinToString())
        screen.click("Lumina")
        // The title page has no Library tab, so waiting for its absence waits for the page to
        // open.
        screen.await("the title's page, without the bar") { "Library" !in it }
    }

    @Test fun libraryListsTitlesByStatusAndPlusOneRaisesProgress() {
        // Collects the text of every TextView in a view tree, depth first; other views contribute
        // nothing.
        fun shown(v: View?): List<String> = if (v is TextView) listOf(v.text.toString()) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { shown(g.getChildAt(it)) } }.orEmpty()
        val screen = launch("Library", 152 to StatusLabels.WATCHING, 101 to StatusLabels.COMPLETED)
        val watching = title(152).title
        val completed = title(101).title
        // 152 has 13 episodes, 9 of them out
        var texts = screen.await("the watching row") { watching in it && "0/13 · 9 new" in it }
        assertTrue(texts.toString(), completed !in texts)
        // +1 raises watched episodes from 0 to 1, so the count of new episodes drops from 9 to 8.
        screen.click("+1")
        screen.await("one more episode") { "1/13 · 8 new" in it }
        // The click reaches the database, not only the drawn row.
        assertEquals(1, title(152).progress)
        // the widget, drawn by its own code, shows it too
        val app = RuntimeEnvironment.getApplication()
        // Composes the widget at 320x320dp, applies its remote views into a FrameLayout and
        // searches their texts for the new progress.
        assertTrue("1 / 13" in shown(runBlocking { SenpaiWidget().compose(app, size = DpSize(320.dp, 320.dp)) }.apply(app, FrameLayout(app))))
        screen.click("Completed")
        texts = screen.await("the completed row") { completed in it && "12/12" in it }
        assertTrue(texts.toString(), watching !in texts)
    }

    @Test fun plusOneOnACompletedTitleDoesNothing() {
        val screen = launch("Library", 101 to StatusLabels.COMPLETED)
        screen.click("Completed")
        screen.await("the completed row") { "12/12" in it }
        assertTrue(screen.buttons().toString(), screen.buttons().none { it == "+1" })
        // Calls the view model directly, since the UI offers no +1 for this row.
        vm.incrementProgress(title(101))
        screen.await("the same row") { "12/12" in it }
        assertEquals(12, title(101).progress)
        assertEquals("COMPLETED", title(101).status)
    }

    @Test fun rowMenuMovesATitleToAnotherStatusThenRemovesIt() {
        val screen = launch("Library", 131 to StatusLabels.WATCHING)
        val name = title(131).title
        screen.await("the watching row") { name in it }
        // the row opens its menu under the list; its status buttons come after the status chips
        screen.click(name.substringBefore(" "))
        screen.click("Completed", last = true)
        screen.await("the emptied watching list") { "No titles here yet" in it }
        assertEquals("COMPLETED", title(131).status)
        screen.click("Completed")
        screen.await("the completed row") { name in it && "13/13" in it }
        screen.click(name.substringBefore(" "))
        screen.click("Remove")
        screen.await("the emptied completed list") { "No titles here yet" in it }
        // Removal keeps the stored row and sets deletedAt, while the list no longer shows it.
        assertTrue(title(131).deletedAt != null)
    }

    @Test fun sortByTitleReordersTheList() {
        val screen = launch("Library", 181 to StatusLabels.WATCHING, 131 to StatusLabels.WATCHING)
        val (first, second) = title(181).title to title(131).title
        // 131 was stored after 181, so its updatedAt is later; the default order below depends on
        // this.
        assertTrue(title(131).updatedAt > title(181).updatedAt)
        // recently updated first by default
        var texts = screen.await("both rows") { first in it && second in it }
        // Most recently updated first, so 131's title comes before 181's.
        assertTrue(texts.toString(), texts.indexOf(second) < texts.indexOf(first))
        screen.click("Sort:")
        screen.click("Title")
        // "Corridor of Time" (Toki no Kairou) before "Night Detective" (Yoru no Tantei)
        texts = screen.await("the title order") { it.indexOf(first) in 0 until it.indexOf(second) }
        assertTrue(texts.toString(), "Sort: Title" in texts)
    }
}
