package app.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModelProvider
import app.airing.AnimeViewModel
import app.anilist.model.StatusLabels
import app.sync.dataStore
import com.melvovio.senpai.MainActivity
import com.melvovio.senpai.SenpaiApp
import di.appContainer
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import testing.FreshStart
import testsupport.closeAppDatabase

/**
 * The browse screens through MainActivity (its nav host and view model) on the real repository and
 * database, titles from the stub server.
 */
abstract class BrowseTestBase {
    companion object {
        @JvmStatic @BeforeClass fun startServer() { StubServer.start(); StubServer.setRateLimit(10_000) }
        @JvmStatic @AfterClass fun stopServer() { StubServer.stop() }
    }

    protected lateinit var app: SenpaiApp
    private var controller: ActivityController<MainActivity>? = null
    protected lateinit var vm: AnimeViewModel

    @Before
    fun open() {
        closeAppDatabase()
        FreshStart.reset()
        app = RuntimeEnvironment.getApplication() as SenpaiApp
        app.filesDir.listFiles()?.forEach { if (it.isFile) it.delete() }
        runBlocking { app.dataStore.edit { it.clear() } }
    }

    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
        closeAppDatabase()
    }

    protected val repo get() = app.appContainer().repository

    protected fun add(id: Int, status: StatusLabels) = runBlocking { repo.upsertAnime(repo.getAnimeById(id)!!, status) }

    /** MainActivity opened on [route] ("discover": its start route; others by the openRoute extra), and its view model. */
    protected fun launch(route: String = "discover"): Screen {
        val intent = Intent(app, MainActivity::class.java)
        if (route != "discover") intent.putExtra(MainActivity.EXTRA_OPEN_ROUTE, route)
        val c = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        controller = c
        vm = ViewModelProvider(c.get())[AnimeViewModel::class.java]
        return Screen(c.get())
    }

    protected class Screen(val activity: MainActivity)

    protected fun Screen.idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        layout()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Waits for the detail page of [id] ([title]): the page shows the title and the bottom bar is hidden. */
    protected fun Screen.awaitDetail(id: Int, title: String) =
        await("the detail route of $id") { t -> "Anime details: $id" in t || (title in t && "Library" !in t) }

    protected fun Screen.await(what: String, done: (List<String>) -> Boolean): List<String> {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            layout()
            val texts = allTexts()
            if (done(texts)) return texts
            check(System.currentTimeMillis() < end) { "timed out waiting for $what: $texts" }
            Thread.sleep(20)
        }
    }

    /**
     * A measure and layout pass of every window, as the Compose test rule does: Robolectric draws
     * nothing, and a remeasure Compose asks for by invalidate() (a lazy list's new items) waits for
     * a draw.
     */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun Screen.layout() = windows(this).forEach { composeRoot(it)?.measureAndLayoutForTest() }

    private fun windows(host: Screen): List<View> =
        listOf(host.activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }

    // The screens open sheets (ModalBottomSheet: a dialog window), so the helpers below read every
    // Compose root: the activity's and the shown dialogs'.

    private fun roots(host: Screen): List<SemanticsNode> {
        return windows(host).mapNotNull { composeRoot(it)?.semanticsOwner?.unmergedRootSemanticsNode }
    }

    private fun composeRoot(v: View): ViewRootForTest? {
        if (v is ViewRootForTest) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) composeRoot(v.getChildAt(i))?.let { return it }
        return null
    }

    private fun collect(n: SemanticsNode, out: MutableList<String>) {
        n.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
        n.config.getOrNull(SemanticsProperties.EditableText)?.let { out += "edit:${it.text}" }
        n.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { out += "cd:$it" }
        n.children.forEach { collect(it, out) }
    }

    private fun texts(n: SemanticsNode) = mutableListOf<String>().also { collect(n, it) }

    /** Texts, edit texts ("edit:…") and content descriptions ("cd:…") of every window, in tree order. */
    protected fun Screen.allTexts(): List<String> = roots(this).flatMap { texts(it) }

    private fun deepest(n: SemanticsNode, match: (SemanticsNode) -> Boolean): SemanticsNode? {
        for (child in n.children) deepest(child, match)?.let { return it }
        return if (match(n)) n else null
    }

    private fun Screen.find(what: String, match: (SemanticsNode) -> Boolean): SemanticsNode =
        roots(this).reversed().firstNotNullOfOrNull { deepest(it, match) } ?: error("no $what in ${allTexts()}")

    /** Clicks the innermost clickable showing [text]; with [within], inside the innermost clickable showing both. */
    protected fun Screen.tap(text: String, within: String? = null) {
        val clickable = { n: SemanticsNode -> n.config.getOrNull(SemanticsActions.OnClick) != null }
        val node = if (within == null) {
            find("clickable \"$text\"") { clickable(it) && text in texts(it) }
        } else {
            val outer = find("clickable with \"$within\" and \"$text\"") { clickable(it) && texts(it).let { t -> within in t && text in t } }
            deepest(outer) { clickable(it) && text in texts(it) }!!
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Long-presses the innermost long-clickable showing [text]. */
    protected fun Screen.longPress(text: String) {
        find("long-clickable \"$text\"") { it.config.getOrNull(SemanticsActions.OnLongClick) != null && text in texts(it) }
            .config[SemanticsActions.OnLongClick].action!!.invoke()
        idle()
    }

    /** Types [text] into the (first) text field, replacing its text. */
    protected fun Screen.type(text: String) {
        find("text field") { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }

    /** Runs the text field's keyboard action (the search key). */
    protected fun Screen.imeAction() {
        find("text field") { it.config.getOrNull(SemanticsActions.OnImeAction) != null }
            .config[SemanticsActions.OnImeAction].action!!.invoke()
        idle()
    }
}
