/*
 * Robolectric tests for the Glance home-screen widget. Each test stores library rows through the
 * app container's DAO, then draws SenpaiWidget and reads the visible TextViews and solid
 * backgrounds off the resulting views. It draws either directly into RemoteViews with compose(),
 * or by placing it through a shadowed AppWidgetManager. The widget reads rows and the stored theme
 * when it draws, so rows are stored and theme edits made before render or place is called. Taps go
 * through the views' real click listeners, and the +1 action is also invoked directly through
 * IncrementAnimeAction.
 */
package com.melvovio.senpai.widget

import android.app.Application
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceId
import androidx.glance.action.actionParametersOf
import androidx.glance.appwidget.compose
import androidx.datastore.preferences.core.edit
import app.settings.ThemeMode
import app.settings.ThemeSettings
import app.settings.setThemeMode
import app.settings.themeDataStore
import app.theme.ThemeKt.pickScheme
import app.data.local.AnimeEntity
import com.melvovio.senpai.MainActivity
import com.melvovio.senpai.data.local.AppDatabase
import androidx.work.impl.WorkManagerImpl
import common.EnumLookup
import di.appContainer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class SenpaiWidgetTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Read once per test instance, so the default next airing time and the countdown offsets below
     * are all measured from the same instant.
     */
    private val now = System.currentTimeMillis()
    /**
     * A getter, so each use asks the current application's container instead of holding one
     * repository.
     */
    private val repository get() = app.appContainer().repository

    @Before
    fun setUp() {
        // WorkManager's instance is process-wide and keeps an earlier test's Application, whose
        // AppWidgetManager has no placed widget: Glance's session runs in one made for this test.
        for (field in listOf("sDefaultInstance", "sDelegatedInstance")) ReflectionHelpers.setStaticField(WorkManagerImpl::class.java, field, null)
        StubServer.start()
    }

    @After
    fun tearDown() {
        // Closing and clearing the singleton before deleting the file means the next test opens a
        // new, empty database.
        AppDatabase.instance?.close()
        AppDatabase.instance = null
        app.deleteDatabase(EnumLookup.DATABASE_NAME)
        StubServer.stop()
    }

    /** A library row; [aired] episodes are out (the next one airs at [nextAiringAt], epoch seconds). */
    private fun anime(
        id: Int, title: String, progress: Int, total: Int?, aired: Int, nextAiringAt: Long? = null,
        status: String = "WATCHING", updatedAt: Long = 1_000L,
    ) = AnimeEntity(
        id, title, null, null, null, null, total, "TV", "Action", 80, null, null, status,
        progress, false, null, true, aired + 1, nextAiringAt ?: (now / 1000 + 7 * 86_400), "RELEASING", 0, 500L,
        updatedAt, null, false, null, 0,
    )

    /**
     * Upserts on Dispatchers.IO and blocks until every row is written, so a render that follows
     * sees them all.
     */
    private fun store(vararg rows: AnimeEntity) = runBlocking {
        withContext(Dispatchers.IO) { rows.forEach { repository.animeDao.upsert(it) } }
    }

    /** The widget drawn once into views, as a host would show it. */
    private fun render(): View {
        // A fixed 320 by 320 dp size; compose returns RemoteViews, which apply inflates under a
        // throwaway FrameLayout parent.
        val views = runBlocking { SenpaiWidget().compose(app, size = DpSize(320.dp, 320.dp)) }
        return views.apply(app, FrameLayout(app))
    }

    private fun texts(root: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            // Hidden TextViews are skipped, and the depth-first walk keeps layout order, which the
            // list assertions depend on.
            if (v is TextView && v.visibility == View.VISIBLE) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    private fun find(root: View, text: String): View {
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) {
            // A child subtree without the text throws, runCatching swallows it and the loop tries
            // the next child; the first depth-first match is returned.
            runCatching { return find(root.getChildAt(i), text) }
        }
        throw NoSuchElementException(text)
    }

    /** The view that handles a tap on [v]: itself or its nearest clickable parent. */
    private fun clickable(v: View): View = generateSequence(v) { it.parent as? View }.first { it.hasOnClickListeners() }

    private fun progress(id: Int) = runBlocking { withContext(Dispatchers.IO) { repository.animeDao.findById(id)!!.progress } }

    @Test
    fun twoWatchingTitlesInOrderWithProgressAndUnwatchedOrCountdown() {
        // Frieren has 2 aired episodes unwatched (shown before its countdown); Dandadan is caught up and
        // its next episode airs in 2 days 3 hours.
        store(
            anime(1, "Dandadan", progress = 5, total = 12, aired = 5, nextAiringAt = now / 1000 + 2 * 86_400 + 3 * 3_600 + 30, updatedAt = 9_000L),
            anime(2, "Frieren", progress = 3, total = null, aired = 5),
            anime(3, "Planned show", progress = 0, total = 12, aired = 3, status = "PLANNED"),
        )
        // Frieren has progress 3 of 5 aired, so it shows "2 new" and sorts first, and its null
        // total shows as "?"; Dandadan is caught up and shows its countdown; the PLANNED row is
        // not listed.
        assertEquals(
            listOf("Watching", "Frieren", "3 / ?", "2 new", "+1", "Dandadan", "5 / 12", "2d 3h", "+1"),
            texts(render()),
        )
    }

    @Test
    fun atMostThreeRowsUnwatchedFirstThenMoreUnwatchedThenLatestEdit() {
        // Expected order: 5 unwatched before 2 unwatched, then the caught-up row with the later
        // updatedAt (5 000 over 1 000); the fourth row is dropped.
        store(
            anime(1, "Caught up, old", progress = 4, total = 12, aired = 4, updatedAt = 1_000L),
            anime(2, "Two behind", progress = 2, total = 12, aired = 4),
            anime(3, "Five behind", progress = 1, total = 12, aired = 6),
            anime(4, "Caught up, new", progress = 4, total = 12, aired = 4, updatedAt = 5_000L),
        )
        // Keeps only the titles, ignoring progress, counts and buttons.
        val shown = texts(render()).filter { it in setOf("Caught up, old", "Two behind", "Five behind", "Caught up, new") }
        assertEquals(listOf("Five behind", "Two behind", "Caught up, new"), shown)
    }

    /** Every solid background colour drawn. */
    private fun backgrounds(root: View): Set<Int> {
        val out = HashSet<Int>()
        fun walk(v: View) {
            (v.background as? ColorDrawable)?.let { out += it.color }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /**
     * Turns the scheme's surface1 from a packed Compose colour into an ARGB int, the form
     * ColorDrawable.color compares against.
     */
    private fun surface(settings: ThemeSettings) = Color(pickScheme(settings, false).surface1.toULong()).toArgb()

    @Test
    fun themeComesFromTheStoredSettings() {
        val dark = ThemeSettings()
        // Same palette as the defaults, with LIGHT mode; nothing is stored yet when the first
        // render runs.
        val light = ThemeSettings(dark.palette, ThemeMode.LIGHT, false)
        assertTrue(surface(dark) in backgrounds(render()))
        // Written through the DataStore the widget reads, so only the next render picks it up.
        runBlocking { app.themeDataStore.edit { it.setThemeMode(ThemeMode.LIGHT) } }
        val drawn = backgrounds(render())
        assertTrue(surface(light) in drawn)
        assertTrue(surface(dark) !in drawn)
    }

    @Test
    fun emptyLibraryShowsTheEmptyText() {
        // With no rows, only the header and the empty message are drawn.
        assertEquals(listOf("Watching", "Nothing in progress. Titles you are watching show up here."), texts(render()))
    }

    @Test
    fun tappingARowOpensTheTitleInTheApp() {
        store(anime(7, "Frieren", progress = 1, total = 28, aired = 3))
        // The tap goes through the nearest view with a click listener, and Robolectric records the
        // activity it starts.
        clickable(find(render(), "Frieren")).performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        // The row's intent carries the anime id as the "animeId" extra.
        assertEquals(7, started.getIntExtra("animeId", -1))
    }

    /** The widget placed as a launcher does: a bound id, then APPWIDGET_UPDATE to the receiver. */
    private fun place(id: Int) {
        val receiver = ComponentName(app, SenpaiWidgetReceiver::class.java)
        // Registers id 42's provider, so the receiver's update broadcast has a bound widget to
        // draw into.
        shadowOf(AppWidgetManager.getInstance(app)).addBoundWidget(id, AppWidgetProviderInfo().apply { provider = receiver })
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(receiver).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)))
    }

    /** The placed widget's views once [done] holds: Glance's session runs as WorkManager work and draws on the main looper. */
    private fun placed(id: Int, done: (List<String>) -> Boolean): View {
        // At most 300 rounds of 50 ms virtual looper time plus 20 ms real sleep, since Glance's
        // work runs off the test thread.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // Any failure reading the view counts as not drawn yet.
            val view = runCatching { shadowOf(AppWidgetManager.getInstance(app)).getViewFor(id) }.getOrNull()
            if (view != null && done(texts(view))) return view
            Thread.sleep(20)
        }
        // The message carries whatever texts could be read, to show how far drawing got.
        error("placed widget not drawn: " + runCatching { texts(shadowOf(AppWidgetManager.getInstance(app)).getViewFor(id)) }.getOrNull())
    }

    @Test
    fun plusOneOnThePlacedWidgetRaisesThatTitleAndTheRowShowsTheNewCount() {
        store(anime(7, "Frieren", progress = 1, total = 28, aired = 3), anime(8, "Dandadan", progress = 2, total = 12, aired = 2))
        place(42)
        // The first "+1" belongs to Frieren (2 unwatched, so it is listed first).
        clickable(find(placed(42) { "1 / 28" in it }, "+1")).performClick()
        // After the tap, Frieren is at 2 of 3 aired, so it shows "1 new"; take(7) ignores whatever
        // follows Dandadan's progress.
        assertEquals(listOf("Watching", "Frieren", "2 / 28", "1 new", "+1", "Dandadan", "2 / 12"), texts(placed(42) { "2 / 28" in it }).take(7))
        assertEquals(2, progress(7))
        // Only the tapped title changed.
        assertEquals(2, progress(8))
    }

    @Test
    fun plusOneRaisesProgressThroughTheRepository() {
        store(anime(7, "Frieren", progress = 1, total = 28, aired = 3))
        runBlocking {
            // An anonymous GlanceId; only the AnimeIdParam value picks the row.
            IncrementAnimeAction().onAction(app, object : GlanceId {}, actionParametersOf(SenpaiWidgetKt.AnimeIdParam to 7))
        }
        val row = runBlocking { withContext(Dispatchers.IO) { repository.animeDao.findById(7)!! } }
        assertEquals(2, row.progress)
        // The raised row is also marked dirty.
        assertTrue(row.dirty)
    }

    @Test
    fun plusOneWithoutAnIdChangesNothing() {
        store(anime(7, "Frieren", progress = 1, total = 28, aired = 3))
        // No AnimeIdParam at all, so progress must stay at 1.
        runBlocking { IncrementAnimeAction().onAction(app, object : GlanceId {}, actionParametersOf()) }
        assertEquals(1, progress(7))
    }
}
