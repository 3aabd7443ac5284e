/*
 * Exercises the library sync between two devices sharing one account on the stub backend. signIn
 * wipes the app database and sync settings and registers a fresh random account through the app's
 * repository. It then builds a second in-memory database with its own AnimeSyncRepository that
 * reuses the first device's auth config and session. Tests write and push through the app's
 * repository, then pull into the other device with otherSync, which zeroes the last-pull time
 * before refreshing.
 */
package app.sync

import androidx.datastore.preferences.core.edit
import testsupport.closeAppDatabase
import androidx.room.Room
import app.anilist.model.StatusLabels
import app.cache.AnimeRepository
import app.data.local.copy
import com.melvovio.senpai.SenpaiApp
import com.melvovio.senpai.data.local.AppDatabase
import common.EnumLookup
import di.appContainer
import java.util.UUID
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer

// The sync rules: the app's repository is one device; a second database with its own
// AnimeSyncRepository, signed in to the same account, is the other.
@RunWith(RobolectricTestRunner::class)
class AnimeSyncRepositoryTest {
    companion object {
        @JvmStatic @BeforeClass fun startServer() { StubServer.start(); StubServer.setRateLimit(10_000) }
        @JvmStatic @AfterClass fun stopServer() { StubServer.stop() }
    }

    private lateinit var app: SenpaiApp
    private lateinit var repo: AnimeRepository
    private lateinit var otherDb: AppDatabase
    private lateinit var other: AnimeSyncRepository
    private lateinit var userId: String

    @Before
    fun signIn() = runBlocking {
        // Closed before the file is deleted, so the repository taken below works on an empty
        // database.
        closeAppDatabase()
        app = RuntimeEnvironment.getApplication() as SenpaiApp
        app.deleteDatabase(EnumLookup.DATABASE_NAME)
        app.dataStore.edit {
            it.clear()
            it[SyncStore.URL] = StubServer.url()
            it[SyncStore.API_KEY] = StubServer.ANON_KEY
        }
        repo = app.appContainer().repository
        repo.authenticateWithPassword("u${UUID.randomUUID()}@example.com", "secret-pass", "", "", true)
        userId = repo.userSession.config.first().userId
        otherDb = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
        // Both repositories hold the same session object, so tokens refreshed by one are the ones
        // the other uses.
        other = AnimeSyncRepository(otherDb.animeDao(), repo.authConfig, repo.userSession, otherDb.watchEventDao())
    }

    @After
    fun close() {
        otherDb.close()
        closeAppDatabase()
    }

    private suspend fun add(id: Int, status: StatusLabels) = repo.upsertAnime(repo.getAnimeById(id)!!, status)

    // The other device has pulled nothing yet.
    private suspend fun otherSync(): SyncResult {
        app.dataStore.edit { it[SyncStore.LAST_PULL] = 0L }
        return other.refreshSession(true)
    }

    @Test
    fun dirtyRowsArePushedThenClean() = runBlocking {
        add(101, StatusLabels.WATCHING)
        repo.updateProgress(101, 3)
        val first = repo.syncLibrary(true) as SyncSuccess
        assertEquals(1, first.pushed)
        assertFalse(repo.getLocalAnime(101)!!.dirty)
        // The pushed server row carries progress 3; the JSON number may arrive as any Number type,
        // hence toLong.
        assertEquals(3L, (StubServer.backend().rows(userId).single()["progress"] as Number).toLong())
        // A second sync pushes nothing because the first cleared the dirty flag.
        assertEquals(0, (repo.syncLibrary(true) as SyncSuccess).pushed)
        // The other device gets the row and a watch event per watched episode.
        assertEquals(1, (otherSync() as SyncSuccess).applied)
        assertEquals(3, otherDb.animeDao().findById(101)!!.progress)
        // Progress 3 becomes one watch event each for episodes 1, 2 and 3.
        assertEquals(listOf(1, 2, 3), otherDb.watchEventDao().getForAnime(101).map { it.episode })
    }

    @Test
    fun newerLocalRowIsKept() = runBlocking {
        add(181, StatusLabels.WATCHING)
        repo.syncLibrary(true)
        val remote = repo.getLocalAnime(181)!!
        // A clean local copy one minute newer than the server row, which the pull must not
        // overwrite.
        val newer = remote.copy(progress = 7, updatedAt = remote.updatedAt + 60_000L, dirty = false)
        otherDb.animeDao().upsert(newer)
        val result = otherSync() as SyncSuccess
        assertEquals(0, result.applied)
        // The row is unchanged down to every field, matching applied = 0.
        assertEquals(newer, otherDb.animeDao().findById(181))
    }

    @Test
    fun unauthorizedRefreshesOnceThenRetries() = runBlocking {
        add(101, StatusLabels.WATCHING)
        val before = repo.userSession.config.first()
        // One 401 is queued for the library endpoint; the sync refreshes the tokens and retries,
        // so the push still succeeds.
        StubServer.failNext("/rest/v1/anime_library", 401, "{\"message\":\"JWT expired\"}")
        assertEquals(1, (repo.syncLibrary(true) as SyncSuccess).pushed)
        val after = repo.userSession.config.first()
        assertNotEquals(before.accessToken, after.accessToken)
        assertNotEquals(before.refreshToken, after.refreshToken)
        // A second 401 after the refresh is not refreshed again.
        repo.updateProgress(101, 1)
        StubServer.failNext("/rest/v1/anime_library", 401, "{\"message\":\"JWT expired\"}")
        // Two queued 401s: the first triggers the refresh and the second hits the retry, which is
        // not refreshed again, so the sync fails.
        StubServer.failNext("/rest/v1/anime_library", 401, "{\"message\":\"JWT expired\"}")
        val failed = repo.syncLibrary(true)
        assertTrue(failed is SyncFailure)
        // The failed push leaves the row dirty for the next sync.
        assertTrue(repo.getLocalAnime(101)!!.dirty)
    }

    @Test
    fun remoteDeleteRemovesTheRow() = runBlocking {
        add(101, StatusLabels.WATCHING)
        repo.syncLibrary(true)
        otherSync()
        assertEquals(1, otherDb.animeDao().libraryFlow().first().size)
        repo.cancel(101)
        repo.syncLibrary(true)
        otherSync()
        // The other device keeps the row with deletedAt set, and libraryFlow leaves such rows out.
        assertNotNull(otherDb.animeDao().findById(101)!!.deletedAt)
        assertTrue(otherDb.animeDao().libraryFlow().first().isEmpty())
    }
}
