/*
 * Signs a fresh user in against the stub's sync backend with one library title, then launches
 * MainActivity and waits for the start-up sync to record a sync time. The sync runs on real
 * threads, so the test alternates sleeping with idling the main looper until the view model's
 * syncState shows lastSyncAt above 0, then requires that no error was recorded.
 */
package com.melvovio.senpai

import android.content.Intent
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModelProvider
import app.airing.AnimeViewModel
import app.anilist.model.StatusLabels
import app.sync.SyncStore
import app.sync.dataStore
import di.appContainer
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer
import testing.FreshStart
import testing.ScreenReader

/** A signed-in user with a title in the library: the start syncs the library (the lifecycle job on ON_START). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartSyncTest {
    companion object {
        /**
         * The stub server and its rate limit are set once for the class, and the server is stopped
         * after it.
         */
        @JvmStatic @BeforeClass fun startServer() { StubServer.start(); StubServer.setRateLimit(10_000) }
        @JvmStatic @AfterClass fun stopServer() { StubServer.stop() }
    }

    private lateinit var app: SenpaiApp

    @Before
    fun signInWithOneTitle() = runBlocking {
        FreshStart.reset()
        app = RuntimeEnvironment.getApplication() as SenpaiApp
        // Clears the stored settings and points sync at the stub with its anonymous key, so the
        // account below is made on the stub.
        app.dataStore.edit {
            it.clear()
            it[SyncStore.URL] = StubServer.url()
            it[SyncStore.API_KEY] = StubServer.ANON_KEY
        }
        val repo = app.appContainer().repository
        // A random address gives each run a new account, so registration never meets an existing
        // one.
        repo.authenticateWithPassword("u${UUID.randomUUID()}@example.com", "secret-pass", "", "", true)
        // finished, 12 episodes, none watched: one title with episodes to watch
        repo.upsertAnime(repo.getAnimeById(101)!!, StatusLabels.WATCHING)
        // Makes runBlocking return Unit, so the method returns nothing as JUnit requires of a
        // @Before method.
        Unit
    }

    @After
    fun closeDatabase() = FreshStart.close()

    @Test fun startSyncsTheLibrary() {
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        val screen = ScreenReader(activity)
        val vm = ViewModelProvider(activity)[AnimeViewModel::class.java]
        // Up to 100 rounds of 50 ms sleep and 100 ms idling, about 15 s at most.
        for (i in 0 until 100) {
            Thread.sleep(50) // the sync's requests run on real threads
            screen.idle(100)
            if (vm.syncState.value.lastSyncAt > 0) break
        }
        val sync = vm.syncState.value
        assertTrue("synced on start: $sync", sync.lastSyncAt > 0 && sync.error == null)
    }
}
