package app.ui.settings

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import android.view.View
import android.view.ViewGroup
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModelProvider
import app.airing.AnimeViewModel
import app.anilist.model.StatusLabels
import app.cache.LibraryImportTest
import app.settings.AppearanceStyle
import app.settings.ColorScheme
import app.settings.themeDataStore
import app.sync.dataStore
import app.theme.ThemeKt
import com.melvovio.senpai.MainActivity
import di.appContainer
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import testing.ComposeHost
import testing.FreshStart
import testing.ScreenReader

/** The settings sections on the Profile tab of MainActivity, against the stub server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h5000dp")
class SettingsTest {
    companion object {
        @JvmStatic @BeforeClass fun startServer() { StubServer.start(); StubServer.setRateLimit(10_000) }
    }

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()
    private lateinit var screen: ScreenReader

    @Before fun open() {
        FreshStart.reset()
        runBlocking { app.dataStore.edit { it.clear() }; app.themeDataStore.edit { it.clear() } }
        ComposeHost.resetUiDispatcher()
        controller = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("openRoute", "stats"))
            .setup()
        screen = ScreenReader(activity).also { it.idle(500) }
        tap("Settings") // the page's second tab
    }

    @After fun close() {
        // Work still queued on the main looper (store edits run there) would be lost with it and block the stores.
        screen.idle(1000)
        // FileProvider keeps the roots of this test's cache directory (the backup export).
        androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
            .let { (it.get(null) as MutableMap<*, *>).clear() }
        activity.finish()
        screen.idle()
        testsupport.closeAppDatabase()
    }


    /** Waits for the sync after a sign-in to end (its store edits run on the main looper). */
    private fun awaitSynced(since: Long) =
        screen.await({ ViewModelProvider(activity)[AnimeViewModel::class.java].syncState.value }) { !it.syncing && it.lastSyncAt >= since }

    private fun awaitText(part: String) = screen.await({ screen.texts() }) { t -> t.any { part in it } }

    /** The semantics nodes of the activity and of an open dialog (a window of its own). */
    private fun nodes(): List<SemanticsNode> {
        fun root(v: View): ViewRootForTest? = v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        return listOfNotNull(activity.window.decorView, dialog?.window?.decorView).flatMap { all(root(it)!!.semanticsOwner.rootSemanticsNode) }
    }

    private fun label(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }.orEmpty()

    private fun button(text: String, last: Boolean = false) =
        nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null && label(it) == text }
            .let { if (last) it.lastOrNull() else it.firstOrNull() } ?: error("no button '$text' in ${screen.buttons()}")

    /** Clicks the element labelled [text] (the last of several when [last]). */
    private fun tap(text: String, last: Boolean = false) {
        button(text, last).config[SemanticsActions.OnClick].action!!.invoke()
        screen.idle()
    }

    /** Clicks the switch beside the text [text]. */
    private fun toggle(text: String) = nodes().first { n ->
        n.config.getOrNull(SemanticsProperties.Role) == Role.Switch && n.parent!!.children.any { label(it) == text }
    }.config[SemanticsActions.OnClick].action!!.invoke()

    private fun enabled(text: String) = button(text).config.getOrNull(SemanticsProperties.Disabled) == null

    /** Types [value] into the text field whose label or text contains [field]. */
    private fun type(field: String, value: String) {
        nodes().first { n -> n.config.getOrNull(SemanticsActions.SetText) != null &&
            (field in label(n) || field in n.config.getOrNull(SemanticsProperties.EditableText)?.text.orEmpty()) }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        screen.idle()
    }

    /** The colour of the page's background beside the cards. */
    private fun background() = screen.bitmap().getPixel(4, 900)

    private fun ids() = runBlocking { app.appContainer().repository.animeDao.getAll() }.filter { it.deletedAt == null }.map { it.id }.sorted()

    @Test
    fun signUpSyncsTheAccessKeyRotatesAndRevokesAndASecondDeviceSignsInAndPulls() {
        val repo = app.appContainer().repository
        runBlocking { repo.upsertAnime(repo.getAnimeById(101)!!, StatusLabels.WATCHING) }
        // Harmless mistakes keep the buttons off: no server, a server without a key, a short password, a mismatch.
        assertFalse(enabled("Sign in with Google"))
        tap("Server settings")
        type("Server URL", StubServer.url())
        assertFalse(enabled("Sign in with Google"))
        type("API key", StubServer.ANON_KEY)
        assertTrue(enabled("Sign in with Google"))
        tap("Register")
        val email = "u${UUID.randomUUID()}@example.com"
        type("E-mail", email)
        type("Password", "abcde")
        type("Confirm password", "abcde")
        assertFalse(enabled("Create account"))
        type("Password", "secret-pass")
        awaitText("Passwords do not match")
        assertFalse(enabled("Create account"))
        type("Confirm password", "secret-pass")
        tap("Create account")
        // Signing up syncs at once: the library goes up.
        awaitText("Last sync ")
        val userId = runBlocking { repo.userSession.config.first() }.userId
        assertEquals(listOf(101), StubServer.backend().rows(userId).map { (it["id"] as Number).toInt() })
        runBlocking { repo.upsertAnime(repo.getAnimeById(111)!!, StatusLabels.PLANNED) }
        tap("Sync now")
        awaitText("(1 up, ")
        assertEquals(2, StubServer.backend().rows(userId).size)
        toggle("Auto sync")
        screen.await({ runBlocking { repo.userSession.config.first() } }) { !it.autoSyncEnabled }

        tap("Create key")
        val first = awaitText("Active: snp_").single { it.startsWith("Active: ") }
        tap("New key")
        screen.await({ screen.texts() }) { t -> t.any { it.startsWith("Active: snp_") && it != first } }
        tap("Share")
        assertEquals(Intent.ACTION_CHOOSER, screen.await({ shadowOf(app).nextStartedActivity }) { it != null }.action)
        tap("Revoke")
        awaitText("No access key")

        // Signed out with the library removed, the device is a second install: signing in pulls the library.
        tap("Sign out")
        tap("Remove it from this device")
        tap("Sign out", last = true)
        awaitText("Sign in with Google")
        assertEquals(emptyList<Int>(), ids())
        tap("Sign in")
        type("E-mail", email)
        type("Password", "secret-pass")
        val since = System.currentTimeMillis()
        tap("Sign in", last = true)
        awaitSynced(since)
        assertEquals(listOf(101, 111), ids())
    }

    @Test
    fun googleStepSignsInThroughTheAppLink() {
        tap("Server settings")
        type("Server URL", StubServer.url())
        type("API key", StubServer.ANON_KEY)
        tap("Sign in with Google")
        val page = screen.await({ shadowOf(app).nextStartedActivity }) { it != null }.dataString!!
        // The stand-in answers at once with the redirect the browser would follow back into the app.
        val back = (URL(page).openConnection() as HttpURLConnection).apply { instanceFollowRedirects = false }.getHeaderField("Location")
        val since = System.currentTimeMillis()
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(back)))
        // The link opens the profile page anew, on its first tab.
        screen.await({ activity.pendingStatsLink.value }) { it == null }
        screen.idle()
        tap("Settings")
        awaitText("Signed in as google.user@example.com")
        awaitSynced(since)
    }

    @Test
    fun darkModeAndAnotherPaletteChangeTheTheme() {
        val settings = app.appContainer().settings.settings
        val before = background()
        tap("Dark")
        tap("Cel")
        val chosen = screen.await({ runBlocking { settings.first() } }) { it.mode == ColorScheme.DARK && it.palette == AppearanceStyle.CEL }
        assertTrue(!chosen.dynamicColor)
        val after = screen.await({ background() }) { it != before }
        assertEquals(Color(ThemeKt.highContrastDark.ink.toULong()).toArgb(), after)
        toggle("Colours from the wallpaper")
        screen.await({ runBlocking { settings.first() } }) { it.dynamicColor }
        tap("Türkçe")
        assertEquals("tr", SettingsSections.appLanguage())
        tap("English")
        assertEquals("en", SettingsSections.appLanguage())
    }

    @Test
    fun importsThenABackupExportedAndImportedBack() {
        val repo = app.appContainer().repository
        type("AniList user name", LibraryImportTest.MAL_XML)
        tap("Import")
        awaitText("2 titles added to your library")
        assertEquals(listOf(101, 111), ids())
        // An AniList user's list: sakura_fan's nine titles, 101 already there.
        type("<myanimelist>", "sakura_fan")
        tap("Import")
        screen.await({ ids() }) { it.size == 10 }
        tap("Export backup")
        val chooser = screen.await({ shadowOf(app).nextStartedActivity }) { it != null }
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val backup = File(app.cacheDir, "shared").listFiles()!!.single { it.name.startsWith("senpai_backup_") }
        // Off the main thread, which keeps running: a view-model job may hold the repository's lock.
        val signedOut = java.util.concurrent.CompletableFuture.runAsync { runBlocking { repo.signOut(true) } }
        screen.await({ signedOut.isDone }) { it }
        assertEquals(emptyList<Int>(), ids())
        // The file picker hands the backup back.
        tap("Import a file")
        val pick = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(backup)))
        awaitText("Backup restored: 10 titles")
        assertEquals(10, ids().size)
    }

    @Test
    fun updateCardShowsTheInstalledVersionOffersOnlyANewerBuildAndSaysWhyItCannotDownload() {
        awaitText("Version 1.38.0")
        StubServer.setUpdate(38, "1.38.0", "Same build")
        tap("Check for updates")
        awaitText("You have the latest version.")
        assertFalse(screen.texts().any { "is available" in it })
        // Without the HTTPS listener the stub offers the newer APK on http.
        StubServer.setUpdate(39, "1.39.0", "Faster sync")
        tap("Check for updates")
        awaitText("Version 1.39.0 is available")
        tap("Download")
        awaitText("Download failed: the build is not offered over https with a checksum")
    }
}
