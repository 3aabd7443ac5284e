/*
 * Drives the account card's sign-up and sign-in, a browser sign-in redirect, the import card and a
 * backup export through a real AnimeViewModel, a freshly deleted database and the stub server's
 * sync backend. It then checks the stored session config, the sync state and the rows held on both
 * sides. Each test starts with no database file and both preference stores cleared, and keeps its
 * view model stores in stores so close() can clear them. The work these actions start finishes
 * later, so tests poll with await, which pumps the main looper between reads.
 */
package app.ui2

import android.content.Intent
import testsupport.closeAppDatabase
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.airing.AnimeViewModel
import app.anilist.model.StatusLabels
import app.cache.LibraryImportTest
import app.navigation.ContextAction
import app.settings.themeDataStore
import app.sync.dataStore
import app.update.tasks.EmailFieldAction
import app.update.tasks.SubmitAction
import com.melvovio.senpai.SenpaiApp
import com.melvovio.senpai.data.local.AppDatabase
import common.EnumLookup
import di.appContainer
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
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
import stubserver.StubServer

// The account and import card's actions (SubmitAction, EmailFieldAction, ConnectAction, ContextAction)
// through the view model's first-commit jobs, against the stub server's sync backend.
@RunWith(RobolectricTestRunner::class)
class AccountCardActionsTest {
    /**
     * The stub server runs once for the whole class, so accounts made by one test stay on it for
     * the next; the tests use random e-mails to keep them apart.
     */
    companion object {
        @JvmStatic @BeforeClass fun startServer() { StubServer.start(); StubServer.setRateLimit(10_000) }
        @JvmStatic @AfterClass fun stopServer() { StubServer.stop() }
    }

    private lateinit var app: SenpaiApp
    private val stores = ArrayList<ViewModelStore>()

    @Before
    fun open() {
        // The database handle is closed before its file is deleted, so the test's first use opens
        // a new, empty database.
        closeAppDatabase()
        app = RuntimeEnvironment.getApplication() as SenpaiApp
        app.deleteDatabase(EnumLookup.DATABASE_NAME)
        // Clearing both DataStores drops any session config and theme settings left by an earlier
        // test; edit suspends, hence runBlocking.
        runBlocking { app.dataStore.edit { it.clear() }; app.themeDataStore.edit { it.clear() } }
    }

    @After
    fun close() {
        // FileProvider keeps each authority's roots in a static cache; this test's temporary
        // folders must not outlive it (a later test gets other ones).
        androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
            .let { (it.get(null) as MutableMap<*, *>).clear() }
        // Clearing each store runs onCleared on its view models and cancels their viewModelScope
        // jobs before the database is closed under them.
        stores.forEach { it.clear() }
        closeAppDatabase()
    }

    /**
     * A new store per call gives a separate AnimeViewModel each time, which is how a test sets up
     * a second install beside the first.
     */
    private fun newViewModel(): AnimeViewModel {
        val store = ViewModelStore().also { stores += it }
        return ViewModelProvider(store, ViewModelProvider.AndroidViewModelFactory(app))[AnimeViewModel::class.java]
    }

    /**
     * Calls read until done accepts the value, then returns that value. Each round advances the
     * main looper by 50 ms of virtual time so posted and delayed main-thread work runs, and the 10
     * ms sleep leaves real time for server and background threads. After 15 s of wall-clock time
     * the check throws with the last value read.
     */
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

    /**
     * Wraps any value, null included, in a Compose mutable state and U.StateAdapter, so one helper
     * serves the text fields and the register flag alike.
     */
    private fun state(value: Any?): U.Z_2 = U.StateAdapter(mutableStateOf(value))

    private fun config() = runBlocking { app.appContainer().repository.userSession.config.first() }

    /** The card's fields: server, key, e-mail, password, register tab. */
    private fun submit(vm: AnimeViewModel, email: String, password: String, register: Boolean, key: String = StubServer.ANON_KEY) =
        SubmitAction(vm, state(StubServer.url()), state(key), state(email), state(password), state(register)).c()

    @Test
    fun signUpThenSignInFromTheCardAndSyncNowCounts() {
        val repo = app.appContainer().repository
        val email = "u${UUID.randomUUID()}@example.com"
        val first = newViewModel()
        // Title 101 is in the local library before sign-up, so the first sync has exactly one row
        // to push.
        runBlocking { repo.upsertAnime(repo.getAnimeById(101)!!, StatusLabels.WATCHING) }
        submit(first, email, "secret-pass", register = true)
        // A lastSyncAt above 0 with syncing over marks the first finished sync.
        val signedUp = await({ first.syncState.value }) { !it.syncing && it.lastSyncAt > 0 }
        assertEquals(null, signedUp.error)
        assertTrue(config().isLoggedIn)
        assertEquals(email, config().email)
        assertEquals(StubServer.url(), config().url)
        // The first sync sent the local library.
        assertEquals(1, StubServer.backend().rows(config().userId).size)

        // A second install signs in with the same account and pulls it.
        runBlocking { repo.signOut(true); app.dataStore.edit { it.clear() } }
        val second = newViewModel()
        submit(second, email, "secret-pass", register = false)
        await({ second.syncState.value }) { !it.syncing && it.lastSyncAt > 0 }
        // After the pull the local library holds only title 101, the row the first install pushed.
        assertEquals(listOf(101), runBlocking { repo.animeDao.getAll() }.map { it.id })

        runBlocking { repo.upsertAnime(repo.getAnimeById(111)!!, StatusLabels.PLANNED) }
        // Reading lastSyncAt before syncNow makes the wait skip the earlier sync and stop at the
        // next one.
        val before = second.syncState.value.lastSyncAt
        second.syncNow()
        val synced = await({ second.syncState.value }) { !it.syncing && it.lastSyncAt > before }
        assertEquals(1, synced.pushed)
        // "Sync now" pulls every remote row again (the view model's sync with format set): title 101.
        assertEquals(1, synced.pulled)
    }

    @Test
    fun wrongPasswordShowsTheServerError() {
        val email = "u${UUID.randomUUID()}@example.com"
        val vm = newViewModel()
        submit(vm, email, "secret-pass", register = true)
        await({ vm.syncState.value }) { !it.syncing && it.lastSyncAt > 0 }
        runBlocking { app.appContainer().repository.signOut(false) }
        submit(vm, email, "wrong-pass", register = false)
        // A failed sign-in is waited for by its error, not by lastSyncAt.
        val failed = await({ vm.syncState.value }) { !it.syncing && it.error != null }
        assertEquals("Invalid login credentials", failed.error)
        assertFalse(config().isLoggedIn)
    }

    @Test
    fun googleStepOpensTheServerSignInPageAndItsRedirectSignsIn() {
        val vm = newViewModel()
        // The server URL carries a leading space, yet the opened page starts with the bare URL, so
        // the space is dropped before the sign-in address is built.
        EmailFieldAction(vm, state(" " + StubServer.url()), state(StubServer.ANON_KEY), app, 5).c()
        val opened = await({ shadowOf(app).peekNextStartedActivity() }) { it != null }
        assertEquals(Intent.ACTION_VIEW, opened.action)
        val page = opened.dataString!!
        assertTrue(page, page.startsWith(StubServer.url() + "/auth/v1/authorize?provider=google"))
        // The stand-in answers at once with the redirect the browser would follow back into the app.
        val connection = URL(page).openConnection() as HttpURLConnection
        // Redirects are not followed, so the Location header holding the app's callback URI can be
        // read rather than fetched.
        connection.instanceFollowRedirects = false
        val back = connection.getHeaderField("Location")
        assertTrue(back, back.startsWith("senpai://auth-callback?code="))
        // Hands the callback URI to the repository as the app would on return; the config then
        // holds the account the server reports.
        runBlocking { app.appContainer().repository.syncFeed(back) }
        assertEquals("google.user@example.com", config().email)
    }

    @Test
    fun importCardImportsAMyAnimeListExport() {
        val vm = newViewModel()
        val busy = state(false)
        val status = state(null)
        val ok = state(false)
        // The "%d added" format is filled with the count of titles added; "nothing" is shown when
        // none were.
        ConnectAction(vm, busy, status, state(LibraryImportTest.MAL_XML), "%d added", "nothing", ok).c()
        // busy is already true when the call returns, before the import job has finished.
        assertTrue(busy.value as Boolean)
        await({ busy.value }) { it == false }
        assertEquals("2 added", status.value)
        assertEquals(false, ok.value)
        // Both titles of the export are now local, listed as 101 then 111.
        assertEquals(listOf(101, 111), runBlocking { app.appContainer().repository.animeDao.getAll() }.map { it.id })
    }

    @Test
    fun importCardNamesNothingImportedForAnEmptyExport() {
        val vm = newViewModel()
        val busy = state(false)
        val status = state(null)
        val ok = state(false)
        // An export with a single entry, id 99999, which ends with nothing added.
        ConnectAction(vm, busy, status, state("<myanimelist><anime><series_animedb_id>99999</series_animedb_id>" +
            "<series_title>Nowhere</series_title></anime></myanimelist>"), "%d added", "nothing", ok).c()
        await({ busy.value }) { it == false }
        assertEquals("nothing", status.value)
        // With nothing imported, ok turns true.
        assertEquals(true, ok.value)
    }

    @Test
    fun backupExportSharesAFileThatRestoresTheLibrary() {
        val repo = app.appContainer().repository
        runBlocking { repo.importAnimeList(LibraryImportTest.MAL_XML) }
        val vm = newViewModel()
        ContextAction(vm, 11, app).c()
        val chooser = await({ shadowOf(app).peekNextStartedActivity() }) { it != null }
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The backup lies under cacheDir/shared with the senpai_backup_ prefix; single fails if
        // there are none or several.
        val file = File(app.cacheDir, "shared").listFiles()!!.single { it.name.startsWith("senpai_backup_") }
        runBlocking {
            repo.signOut(true)
            // After sign-out the backup text restores both titles, and importLibraryJson returns
            // that count.
            assertEquals(2, repo.importLibraryJson(file.readText()))
        }
        assertEquals(listOf(101, 111), runBlocking { repo.animeDao.getAll() }.map { it.id })
    }
}
