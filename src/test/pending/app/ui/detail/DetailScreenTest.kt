package app.ui.detail

import android.os.Looper
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.platform.ViewRootForTest
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import android.view.View
import android.view.ViewGroup
import app.airing.AnimeViewModel
import app.anilist.model.StatusLabels
import app.data.local.AnimeEntity
import app.settings.themeDataStore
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

/** DetailScreen with the app's view model, against the stub server and the library database. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DetailScreenTest {
    companion object {
        @JvmStatic @BeforeClass fun startServer() { StubServer.start(); StubServer.setRateLimit(10_000) }
        @JvmStatic @AfterClass fun stopServer() { StubServer.stop() }
    }

    private lateinit var app: SenpaiApp
    private val stores = ArrayList<ViewModelStore>()
    private val opened = ArrayList<Int>()
    private val snackbars = ArrayList<Pair<String, () -> Unit>>()
    private var backs = 0

    @Before
    fun open() {
        AppDatabase.instance?.close()
        AppDatabase.instance = null
        app = RuntimeEnvironment.getApplication() as SenpaiApp
        app.deleteDatabase(EnumLookup.DATABASE_NAME)
        runBlocking { app.dataStore.edit { it.clear() }; app.themeDataStore.edit { it.clear() } }
    }

    @After
    fun close() {
        stores.forEach { it.clear() }
        AppDatabase.instance?.close()
        AppDatabase.instance = null
    }

    private fun newViewModel(): AnimeViewModel {
        val store = ViewModelStore().also { stores += it }
        return ViewModelProvider(store, ViewModelProvider.AndroidViewModelFactory(app))[AnimeViewModel::class.java]
    }

    private fun show(vm: AnimeViewModel, id: Int) = ComposeHost {
        MaterialTheme { DetailScreen(vm, id, { backs++ }, { opened += it }, {}, { message, undo -> snackbars += message to undo }) }
    }

    /** Runs the main looper until [done] holds. */
    private fun <T> await(read: () -> T, done: (T) -> Boolean): T {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            val value = read()
            if (done(value)) return value
            check(System.currentTimeMillis() < end) { "timed out at $value" }
            Thread.sleep(20)
        }
    }

    /** The window as rendered (PixelCopy through the native graphics), saved as a PNG. */
    private fun ComposeHost.savePng(path: String) {
        System.setProperty("robolectric.pixelCopyRenderMode", "hardware")
        val view = activity.window.decorView
        val bmp = android.graphics.Bitmap.createBitmap(view.width, view.height, android.graphics.Bitmap.Config.ARGB_8888)
        var result = -1
        android.view.PixelCopy.request(activity.window, bmp, { result = it }, android.os.Handler(Looper.getMainLooper()))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(android.view.PixelCopy.SUCCESS, result)
        java.io.File(path).outputStream().use { bmp.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun ComposeHost.awaitTexts(done: (List<String>) -> Boolean) = await({ texts() }, done)

    private fun row(vm: AnimeViewModel, id: Int): AnimeEntity? = vm.libraryEntries.value.firstOrNull { it.id == id }

    private fun roots(v: View): List<ViewRootForTest> = when (v) {
        is ViewRootForTest -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun find(n: SemanticsNode, text: String): SemanticsNode? {
        if (n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) return n
        return n.children.firstNotNullOfOrNull { find(it, text) }
    }

    /** Clicks the clickable node holding [text] (in the screen or in a sheet/dialog window). */
    private fun ComposeHost.tap(text: String) {
        val windows = android.view.WindowManagerGlobal.getInstance().let { wm ->
            @Suppress("UNCHECKED_CAST")
            (wm.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(wm) as List<View>)
        }
        var node = windows.flatMap { roots(it) }.firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode, text) }
            ?: error("no \"$text\" in ${texts()}")
        while (SemanticsActions.OnClick !in node.config) node = node.parent ?: error("\"$text\" is not clickable")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    @Test
    fun titleFromTheServerShowsHeaderGenresAndEpisodes() {
        val vm = newViewModel()
        val media = runBlocking { vm.fetchMedia(101) }!!
        val texts = show(vm, 101).awaitTexts { media.title in it && "Drama" in it }
        assertTrue(texts.toString(), listOf("Adventure", "Drama", "Sci-Fi", "Finished").all { it in texts })
        assertTrue(texts.toString(), texts.any { "12 episodes" in it })
        // Not in the library yet: no tracking card.
        assertFalse("Tracking" in texts)
    }

    @Test
    fun trackingCardEditsTheLibraryRow() {
        val vm = newViewModel()
        vm.addToLibrary(runBlocking { vm.fetchMedia(101) }!!, StatusLabels.WATCHING)
        await({ row(vm, 101) }) { it != null }
        val host = show(vm, 101)
        val texts = host.awaitTexts { "Tracking" in it }
        assertTrue(texts.toString(), "0 / 12" in texts)
        host.savePng("target/detail-tracking.png")
        // The jump chip: all 12 episodes have aired.
        host.tap("12")
        assertEquals(12, await({ row(vm, 101) }) { it?.progress == 12 }!!.progress)
        host.awaitTexts { "12 / 12" in it }
        host.tap("Plan to watch")
        assertEquals("PLANNED", await({ row(vm, 101) }) { it?.status == "PLANNED" }!!.status)
    }

    // Slips mended: the airing status falls back to the stored airing status (not the list status),
    // and the stored comma-separated genres show as chips, when only the library copy is known.
    @Test
    fun libraryCopyAloneShowsAiringStatusAndGenres() {
        val local = AnimeEntity(
            990001, "Local Only", null, null, null, "Kept offline.", 10, "TV", "Drama, Mystery", 70, null, null,
            "WATCHING", 3, false, null, false, null, null, "FINISHED", 0, 1L, 1L, null, false, null, 0,
        )
        runBlocking { app.appContainer().repository.animeDao.upsert(local) }
        val vm = newViewModel()
        val texts = show(vm, 990001).awaitTexts { "Local Only" in it && "Tracking" in it }
        assertTrue(texts.toString(), "Finished" in texts)
        assertTrue(texts.toString(), "Drama" in texts && "Mystery" in texts)
    }

    // Slip mended: picking a role in the voice-actor sheet opens that role's title.
    @Test
    fun voiceActorSheetOpensTheChosenRole() {
        val vm = newViewModel()
        val role = runBlocking { vm.loadDetail(5009) }!!.roles.map { it as app.anilist.model.VoiceRole }.first { it.animeId != 104 }
        val host = show(vm, 104)
        host.awaitTexts { it.any { t -> t.startsWith("Rin Hoshino") } }
        host.tap(host.texts().first { it.startsWith("Rin Hoshino") })
        await({ runCatching { host.tap(role.title) }.isSuccess }) { it }
        assertEquals(listOf(role.animeId), opened)
    }

    @Test
    fun addToLibraryTakesTheDefaultStatus() {
        val vm = newViewModel()
        // Not yet released: planned first, completed as the alternative.
        val upcoming = show(vm, 232)
        val texts = upcoming.awaitTexts { "PLANNED" in it }
        assertTrue(texts.toString(), "COMPLETED" in texts && "WATCHING" !in texts)
        upcoming.tap("PLANNED")
        assertEquals("PLANNED", await({ row(vm, 232) }) { it != null }!!.status)
        // Already aired: watching first.
        val aired = show(vm, 101)
        aired.awaitTexts { "WATCHING" in it && "PLANNED" in it }
        aired.tap("WATCHING")
        assertEquals("WATCHING", await({ row(vm, 101) }) { it != null }!!.status)
    }

    @Test
    fun earlierSeasonsMarkedCompleted() {
        val vm = newViewModel()
        val host = show(vm, 104)
        // Seasons 1 and 2 come before season 3 (the movie in between is no season).
        host.awaitTexts { "Seasons" in it && "2" in it }
        host.tap("2")
        await({ listOf(row(vm, 101)?.status, row(vm, 102)?.status) }) { it == listOf("COMPLETED", "COMPLETED") }
        assertEquals(null, row(vm, 103))
    }

    @Test
    fun removeAsksThenOffersUndo() {
        val vm = newViewModel()
        vm.addToLibrary(runBlocking { vm.fetchMedia(101) }!!, StatusLabels.WATCHING)
        await({ row(vm, 101) }) { it != null }
        val host = show(vm, 101)
        host.awaitTexts { "Tracking" in it }
        host.tap("Save")
        host.tap("OK")
        await({ row(vm, 101) }) { it == null }
        assertEquals(1, backs)
        assertEquals("Removed Shards of Stars from your library", snackbars.single().first)
        snackbars.single().second()
        await({ row(vm, 101) }) { it != null }
    }
}
