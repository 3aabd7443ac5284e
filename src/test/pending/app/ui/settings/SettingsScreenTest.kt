package app.ui.settings

import android.content.Intent
import android.os.Looper
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import android.view.View
import android.view.ViewGroup
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.airing.AnimeViewModel
import app.anilist.model.StatusLabels
import app.cache.LibraryImportTest
import app.ui2.LoadingStateUpdater
import app.settings.AppearanceStyle
import app.settings.ColorScheme
import app.settings.themeDataStore
import app.sync.dataStore
import app.ui.detail.ComposeHelpers
import com.melvovio.senpai.SenpaiApp
import com.melvovio.senpai.data.local.AppDatabase
import common.EnumLookup
import di.appContainer
import java.io.File
import java.time.Duration
import java.util.UUID
import kotlinx.coroutines.flow.first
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer
import testing.ComposeHost
import testing.ScreenReader

/**
 * The settings sections on the real view model, database and stores, against the stub server's
 * sync backend: the account card (AccountContentLambda), the access key, display (ActionRunnerLambda,
 * EventHandler), the import card (PageCardContent).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h3000dp")
class SettingsScreenTest {
    companion object {
        @JvmStatic @BeforeClass fun startServer() { StubServer.start(); StubServer.setRateLimit(10_000) }
        @JvmStatic @AfterClass fun stopServer() { StubServer.stop() }
    }

    private lateinit var app: SenpaiApp
    private val store = ViewModelStore()
    private lateinit var vm: AnimeViewModel
    private lateinit var host: ComposeHost
    private lateinit var screen: ScreenReader

    @Before
    fun open() {
        AppDatabase.instance?.close()
        AppDatabase.instance = null
        app = RuntimeEnvironment.getApplication() as SenpaiApp
        app.deleteDatabase(EnumLookup.DATABASE_NAME)
        runBlocking { app.dataStore.edit { it.clear() }; app.themeDataStore.edit { it.clear() } }
        vm = ViewModelProvider(store, ViewModelProvider.AndroidViewModelFactory(app))[AnimeViewModel::class.java]
        host = ComposeHost {
            MaterialTheme {
                Column {
                    SettingsSections.Account(vm)
                    SettingsSections.AccessKey(vm)
                    SettingsSections.Display(vm)
                    SettingsSections.Data(vm)
                }
            }
        }
        screen = ScreenReader(host.activity)
    }

    @After
    fun close() {
        androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
            .let { (it.get(null) as MutableMap<*, *>).clear() }
        store.clear()
        host.activity.finish()
        screen.idle()
        AppDatabase.instance?.close()
        AppDatabase.instance = null
    }

    private fun <T> await(read: () -> T, done: (T) -> Boolean): T {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            val value = read()
            if (done(value)) return value
            check(System.currentTimeMillis() < end) { "timed out at $value" }
            Thread.sleep(10)
        }
    }

    private fun texts(): List<String> = nodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList() }

    private fun awaitText(part: String): List<String> = await({ texts() }) { texts -> texts.any { part in it } }

    // ── semantics helpers: text fields and enabled state ──

    private fun root(v: View): ViewRootForTest? {
        if (v is ViewRootForTest) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) root(v.getChildAt(i))?.let { return it }
        return null
    }

    /** The semantics nodes of the activity and of an open dialog (a window of its own). */
    private fun nodes(): List<SemanticsNode> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        val views = listOfNotNull(host.activity.window.decorView, dialog?.window?.decorView)
        return views.mapNotNull { root(it) }.flatMap { all(it.semanticsOwner.rootSemanticsNode) }
    }

    /** Clicks the clickable element whose text is [text] (in the activity or an open dialog); the last one when [last]. */
    private fun tap(text: String, last: Boolean = false) {
        val found = nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null && labelOf(it) == text }
        val node = (if (last) found.lastOrNull() else found.firstOrNull()) ?: error("no button '$text' in ${screen.buttons()}")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        screen.idle()
    }

    private fun labelOf(n: SemanticsNode) =
        (n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()).joinToString(" ")

    /** Types [value] into the text field labelled [label]. */
    private fun type(label: String, value: String) {
        val field = nodes().firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null && label in labelOf(it) }
            ?: error("no field '$label' in ${texts()}")
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        screen.idle()
    }

    /** Whether the button labelled [text] can be clicked. */
    private fun enabled(text: String): Boolean {
        val node = nodes().first { it.config.getOrNull(SemanticsActions.OnClick) != null && labelOf(it) == text }
        return node.config.getOrNull(SemanticsProperties.Disabled) == null
    }

    private fun serverSettings() {
        tap("Server settings")
        type("Server URL", StubServer.url())
        type("API key", StubServer.ANON_KEY)
    }

    private fun signUp(email: String) {
        serverSettings()
        tap("Register")
        type("E-mail", email)
        type("Password", "secret-pass")
        type("Confirm password", "secret-pass")
        tap("Create account")
        awaitText("Signed in as $email")
    }

    @Test
    fun signUpFromTheCardThenSyncNowShowsTheCounts() {
        val repo = app.appContainer().repository
        runBlocking { repo.upsertAnime(repo.getAnimeById(101)!!, StatusLabels.WATCHING) }
        val email = "u${UUID.randomUUID()}@example.com"
        signUp(email)
        // Signing up syncs at once (the library goes up); the card shows when.
        awaitText("Last sync ")
        val userId = runBlocking { repo.userSession.config.first() }.userId
        assertEquals(1, StubServer.backend().rows(userId).size)
        runBlocking { repo.upsertAnime(repo.getAnimeById(111)!!, StatusLabels.PLANNED) }
        tap("Sync now")
        // One title went up; "sync now" pulls every remote row again (title 101 comes down).
        val texts = awaitText("(1 up, ")
        assertTrue(texts.toString(), texts.any { it.startsWith("Last sync ") && it.endsWith("(1 up, 1 down)") })
        assertEquals(2, StubServer.backend().rows(userId).size)
    }

    @Test
    fun wrongPasswordShowsTheError() {
        val email = "u${UUID.randomUUID()}@example.com"
        signUp(email)
        tap("Sign out")
        tap("Sign out", last = true)  // the dialog's confirm button
        awaitText("Sign in with Google")
        tap("Sign in")  // the tab: the form was left on "register"
        type("E-mail", email)
        type("Password", "wrong-pass")
        tap("Sign in", last = true)  // the submit button (the first is the tab)
        awaitText("Invalid login credentials")
    }

    @Test
    fun harmlessMistakesKeepTheButtonsOff() {
        assertFalse(enabled("Sign in with Google"))   // no server yet
        tap("Server settings")
        type("Server URL", StubServer.url())
        assertFalse(enabled("Sign in with Google"))   // a server without a key
        type("API key", StubServer.ANON_KEY)
        assertTrue(enabled("Sign in with Google"))
        tap("Register")
        type("E-mail", "someone@example.com")
        type("Password", "abcde")
        type("Confirm password", "abcde")
        assertFalse(enabled("Create account"))         // under 6 characters
        type("Password", "abcdef")
        assertTrue(texts().contains("Passwords do not match"))
        assertFalse(enabled("Create account"))
        type("Confirm password", "abcdef")
        assertFalse(texts().contains("Passwords do not match"))
        assertTrue(enabled("Create account"))
    }

    @Test
    fun accessKeyCreatedThenRevoked() {
        signUp("u${UUID.randomUUID()}@example.com")
        awaitText("No access key")
        tap("Create key")
        awaitText("Active: snp_")
        tap("Revoke")
        awaitText("No access key")
    }

    @Test
    fun themeModeAndPaletteAreStored() {
        val settings = app.appContainer().settings.settings
        tap("Dark")
        await({ runBlocking { settings.first() } }) { it.mode == ColorScheme.DARK }
        tap("Light")
        await({ runBlocking { settings.first() } }) { it.mode == ColorScheme.LIGHT }
        tap("Cel")
        val chosen = await({ runBlocking { settings.first() } }) { it.palette == AppearanceStyle.CEL }
        assertFalse(chosen.dynamicColor)
    }

    @Test
    fun appLanguageSwitch() {
        tap("Türkçe")
        assertTrue(ComposeHelpers.isTurkishLocale())
        assertEquals("tr", SettingsSections.appLanguage())
        tap("English")
        assertFalse(ComposeHelpers.isTurkishLocale())
        assertEquals("en", SettingsSections.appLanguage())
    }

    @Test
    fun importCardAddsAMyAnimeListExport() {
        type("AniList user name", LibraryImportTest.MAL_XML)
        tap("Import")
        awaitText("2 titles added to your library")
        assertEquals(listOf(101, 111), runBlocking { app.appContainer().repository.animeDao.getAll() }.map { it.id })
    }

    @Test
    fun backupExportedThenImportedRestoresTheLibrary() {
        val repo = app.appContainer().repository
        runBlocking { repo.importAnimeList(LibraryImportTest.MAL_XML) }
        tap("Export backup")
        val chooser = await({ shadowOf(app).peekNextStartedActivity() }) { it != null }
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val file = File(app.cacheDir, "shared").listFiles()!!.single { it.name.startsWith("senpai_backup_") }
        runBlocking { repo.signOut(true) }
        // The picked file, as the import card's file picker hands it over.
        val done = LoadingStateUpdater("%d", "none", U.StateAdapter(androidx.compose.runtime.mutableStateOf(true)),
            U.StateAdapter(androidx.compose.runtime.mutableStateOf(false)), U.StateAdapter(androidx.compose.runtime.mutableStateOf(null)), 0)
        runBlocking { SettingsSections.importFile(vm, file.readText(), done, "restored %d", "failed") }
        assertEquals("restored 2", done.textState.value)
        assertEquals(listOf(101, 111), runBlocking { repo.animeDao.getAll() }.map { it.id })
    }
}
