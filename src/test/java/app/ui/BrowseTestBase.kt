package app.ui

import a2.D_2
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.shadows.ShadowDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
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
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import testing.ComposeHost

/**
 * The three browse screens on the real view model, repository and database, titles from the stub
 * server, in a nav host with their routes (and a detail route that shows the opened id).
 */
abstract class BrowseTestBase {
    companion object {
        @JvmStatic @BeforeClass fun startServer() { StubServer.start(); StubServer.setRateLimit(10_000) }
        @JvmStatic @AfterClass fun stopServer() { StubServer.stop() }
    }

    protected lateinit var app: SenpaiApp
    private val store = ViewModelStore()
    protected lateinit var vm: AnimeViewModel

    @Before
    fun open() {
        AppDatabase.instance?.close()
        AppDatabase.instance = null
        app = RuntimeEnvironment.getApplication() as SenpaiApp
        app.deleteDatabase(EnumLookup.DATABASE_NAME)
        app.filesDir.listFiles()?.forEach { if (it.isFile) it.delete() }
        runBlocking { app.dataStore.edit { it.clear() } }
    }

    @After
    fun close() {
        store.clear()
        AppDatabase.instance?.close()
        AppDatabase.instance = null
    }

    protected val repo get() = app.appContainer().repository

    protected fun add(id: Int, status: StatusLabels) = runBlocking { repo.upsertAnime(repo.getAnimeById(id)!!, status) }

    /** The view model (made after the test's own setup, so its first loads see it). */
    protected fun viewModel(): AnimeViewModel {
        vm = ViewModelProvider(store, ViewModelProvider.AndroidViewModelFactory(app))[AnimeViewModel::class.java]
        return vm
    }

    /** The screens in a nav host starting at [start]; "detail/{id}" shows "detail <id>". */
    protected fun host(start: String): ComposeHost {
        val model = vm
        return ComposeHost {
            MaterialTheme {
                val nav = D_2.remember()
                NavHost(nav, startDestination = start) {
                    composable("discover") { DiscoverScreen(nav, model) }
                    composable("browse") { SearchScreen(nav, model) }
                    composable("browse-season") { SeasonArchiveScreen(nav, model) }
                    composable("detail/{id}") { Text("detail ${it.arguments?.getString("id")}") }
                }
            }
        }
    }

    protected fun ComposeHost.await(what: String, done: (List<String>) -> Boolean): List<String> {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            val texts = allTexts()
            if (done(texts)) return texts
            check(System.currentTimeMillis() < end) { "timed out waiting for $what: $texts" }
            Thread.sleep(20)
        }
    }

    // The screens open sheets (ModalBottomSheet: a dialog window), so the helpers below read every
    // Compose root: the activity's and the shown dialogs'.

    private fun roots(host: ComposeHost): List<SemanticsNode> {
        val views = listOf(host.activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }
        return views.mapNotNull { composeRoot(it)?.semanticsOwner?.unmergedRootSemanticsNode }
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
    protected fun ComposeHost.allTexts(): List<String> = roots(this).flatMap { texts(it) }

    private fun deepest(n: SemanticsNode, match: (SemanticsNode) -> Boolean): SemanticsNode? {
        for (child in n.children) deepest(child, match)?.let { return it }
        return if (match(n)) n else null
    }

    private fun ComposeHost.find(what: String, match: (SemanticsNode) -> Boolean): SemanticsNode =
        roots(this).reversed().firstNotNullOfOrNull { deepest(it, match) } ?: error("no $what in ${allTexts()}")

    /** Clicks the innermost clickable showing [text]; with [within], inside the innermost clickable showing both. */
    protected fun ComposeHost.tap(text: String, within: String? = null) {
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

    /** Types [text] into the (first) text field, replacing its text. */
    protected fun ComposeHost.type(text: String) {
        find("text field") { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }

    /** Runs the text field's keyboard action (the search key). */
    protected fun ComposeHost.imeAction() {
        find("text field") { it.config.getOrNull(SemanticsActions.OnImeAction) != null }
            .config[SemanticsActions.OnImeAction].action!!.invoke()
        idle()
    }
}
