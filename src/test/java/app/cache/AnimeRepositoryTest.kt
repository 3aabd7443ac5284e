/*
 * Exercises AnimeRepository end to end as the running app builds it, with AniList, sync and auth
 * calls answered by StubServer. Every test starts from a deleted database and a cleared DataStore,
 * so library rows, watch events, caches and sessions never carry over between tests. Checks read
 * state back through the repository's DAOs and flows after a run of suspending calls, so the order
 * of calls within a test matters. Sign-in and translation steps first write the server URL and API
 * key into the DataStore, because those calls read them from there.
 */
package app.cache

import androidx.datastore.preferences.core.edit
import testsupport.closeAppDatabase
import app.anilist.model.StatusLabels
import app.data.local.copy
import app.sync.SyncStore
import app.sync.SyncSuccess
import app.anilist.model.HomeSection
import app.sync.dataStore
import com.melvovio.senpai.SenpaiApp
import com.melvovio.senpai.data.local.AppDatabase
import common.EnumLookup
import di.appContainer
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.runTest
import org.json.JSONObject
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer
import java.util.UUID

// The repository as the app creates it (SenpaiApp → appContainer), against the stub server.
@RunWith(RobolectricTestRunner::class)
class AnimeRepositoryTest {
    companion object {
        /**
         * The stub server is shared by every test in the class, so it is started once before all
         * of them and stopped after the last.
         */
        @JvmStatic @BeforeClass fun startServer() { StubServer.start(); StubServer.setRateLimit(10_000) }
        @JvmStatic @AfterClass fun stopServer() { StubServer.stop() }
    }

    private lateinit var app: SenpaiApp
    private lateinit var repo: AnimeRepository

    @Before
    fun open() = runBlocking {
        // The previous database is closed before its file is deleted, and the repository is
        // fetched only after the wipe.
        closeAppDatabase()
        app = RuntimeEnvironment.getApplication() as SenpaiApp
        app.deleteDatabase(EnumLookup.DATABASE_NAME)
        app.dataStore.edit { it.clear() }
        repo = app.appContainer().repository
    }

    @After
    fun close() {
        closeAppDatabase()
    }

    /**
     * Loads the title's media from the stub server before saving it; the !! fails the test if the
     * id is unknown there.
     */
    private suspend fun add(id: Int, status: StatusLabels = StatusLabels.PLANNED) = repo.upsertAnime(repo.getAnimeById(id)!!, status)

    /**
     * Writes the stub server URL and key into the DataStore, then signs in with a random address
     * so each run creates a new account; returns the user id stored in the session.
     */
    private suspend fun signIn(): String {
        app.dataStore.edit {
            it[SyncStore.URL] = StubServer.url()
            it[SyncStore.API_KEY] = StubServer.ANON_KEY
        }
        repo.authenticateWithPassword("u${UUID.randomUUID()}@example.com", "secret-pass", "", "", true)
        return repo.userSession.config.first().userId
    }

    @Test
    fun addTitleThenProgressAndStatus() = runBlocking {
        // The container's repository and the app's cacheRepository are one object, so both paths
        // see the same state.
        assertTrue(repo === app.cacheRepository)
        add(101)
        repo.updateProgress(101, 3)
        var row = repo.getLocalAnime(101)!!
        // The first episode starts a planned title; each episode gets a watch event.
        assertEquals("WATCHING", row.status)
        assertEquals(3, row.progress)
        assertTrue(row.dirty)
        assertEquals(listOf(1, 2, 3), repo.pageDao.getForAnime(101).map { it.episode })
        // Lowering progress deletes the watch events above the new episode, here episodes 2 and 3.
        repo.updateProgress(101, 1)
        assertEquals(listOf(1), repo.pageDao.getForAnime(101).map { it.episode })
        repo.updateProgress(101, 11)
        repo.incrementEpisodeProgress(101)
        repo.incrementEpisodeProgress(101)
        row = repo.getLocalAnime(101)!!
        // Capped at the 12 episodes; the last one completes the title.
        assertEquals(12, row.progress)
        assertEquals("COMPLETED", row.status)
        repo.updateStatus(101, StatusLabels.PAUSED)
        assertEquals("PAUSED", repo.getLocalAnime(101)!!.status)
        assertTrue(repo.watchingFlow().first().isEmpty())
    }

    @Test
    fun scoreNotesFavouriteNotifyRemoveAndRestore() = runBlocking {
        add(181, StatusLabels.COMPLETED)
        // Adding a title as COMPLETED fills progress with its episode total, 12 here.
        assertEquals(12, repo.getLocalAnime(181)!!.progress)
        repo.updateScore(181, 9)
        // Notes are trimmed on save, and a blank note is later stored as null rather than as an
        // empty string.
        repo.updateNotes(181, "  Best ending  ")
        repo.toggleFavorite(181)
        repo.toggleNotify(181)
        var row = repo.getLocalAnime(181)!!
        assertEquals(9, row.userScore)
        assertEquals("Best ending", row.notes)
        assertTrue(row.favorite)
        assertTrue(row.notify)
        repo.setScore(181, null)
        repo.updateNotes(181, " ")
        row = repo.getLocalAnime(181)!!
        assertNull(row.userScore)
        assertNull(row.notes)
        // cancel moves the row out of libraryFlow and into trashFlow; restoreAnime brings it back.
        repo.cancel(181)
        assertTrue(repo.libraryFlow().first().isEmpty())
        assertEquals(listOf(181), repo.trashFlow().first().map { it.id })
        repo.restoreAnime(181)
        assertEquals(listOf(181), repo.libraryFlow().first().map { it.id })
    }

    @Test
    fun batchAddAndImportOfAnAniListUser() = runBlocking {
        // fetchAnimeBatch returns how many titles it added, two new ones here.
        assertEquals(2, repo.fetchAnimeBatch(listOf(repo.getAnimeById(111)!!, repo.getAnimeById(113)!!)))
        // Already in the library: not added again.
        assertEquals(0, repo.fetchAnimeBatch(listOf(repo.getAnimeById(111)!!)))
        assertEquals("PLANNED", repo.getLocalAnime(113)!!.status)
        // A local row changed after the user's entry is kept.
        add(101, StatusLabels.WATCHING)
        repo.updateProgress(101, 2)
        // The import returns the number of titles it added, 8 from the stub user's list. Title 161
        // comes in dropped at episode 3, with a watch event for each of those episodes.
        assertEquals(8, repo.importAnimeList("sakura_fan"))
        assertEquals(2, repo.getLocalAnime(101)!!.progress)
        val dropped = repo.getLocalAnime(161)!!
        assertEquals("DROPPED", dropped.status)
        assertEquals(3, dropped.progress)
        assertEquals(listOf(1, 2, 3), repo.pageDao.getForAnime(161).map { it.episode })
        assertTrue(repo.getLocalAnime(131)!!.favorite)
    }

    @Test
    fun detailsCharactersRelationsSimilarAndTranslation() = runBlocking {
        val bundle = repo.getAnimeDetails(101)!!
        assertEquals("Shards of Stars", bundle.media!!.title)
        // A second details call returns the very same bundle object, so the result is held in
        // memory.
        assertTrue(bundle === repo.getAnimeDetails(101))
        assertTrue(repo.getCharacters(101).isNotEmpty())
        // The filter keeps only 102, so the check holds whatever other relations the stub returns.
        assertEquals(listOf(102), repo.getRelatedAnime(101).map { it.id }.filter { it == 102 })
        assertEquals(181, repo.getSimilarAnime(101).first().id)
        add(101, StatusLabels.COMPLETED)
        // Recommended from the library, without titles already in it.
        val recommended = repo.getRecommendations(null, 5).map { it.id }
        assertTrue(181 in recommended)
        assertFalse(101 in recommended)
        // Concurrent loads of one title share a single request; the list is then cached.
        val lists = coroutineScope { List(3) { async { repo.getEpisodeList(101) } }.awaitAll() }
        // All three callers get one list instance, and the pending-request map is empty again once
        // the request finishes.
        assertTrue(lists.all { it === lists[0] } && repo.pendingRequests.isEmpty())
        assertTrue(lists[0] === repo.getEpisodeList(101))
        assertEquals(12, lists[0].size)
        // The translation call reads the server URL and key from the DataStore, so they are
        // written first.
        app.dataStore.edit {
            it[SyncStore.URL] = StubServer.url()
            it[SyncStore.API_KEY] = StubServer.ANON_KEY
        }
        assertNotNull(repo.getTranslatedTitle(101))
    }

    @Test
    fun franchiseOrderWalksPrequelsAndSequels() = runBlocking {
        // Asking for the third title returns the whole chain from the first prequel to the last
        // sequel in order; the requested title is the one flagged false.
        val seasons = repo.getEpisodes(103)
        assertEquals(listOf(101, 102, 103, 104), seasons.map { it.id })
        assertEquals(listOf(true, true, false, true), seasons.map { it.isSeason })
    }

    @Test
    fun titleIndexThenDidYouMean() = runTest(timeout = 60.seconds) {
        repo.maintainTitleIndex()
        assertTrue(repo.syncWorker.readEntries().size > 20)
        // The misspelt Hosi still ranks title 101 first and the cut-off Detectiv still matches
        // 131, while a two-letter query yields no suggestions.
        assertEquals(101, repo.suggestTitles("Hosi no Kakera").first().id)
        assertEquals(131, repo.matchAnimeTitle("Night Detectiv")!!.id)
        assertTrue(repo.suggestTitles("zz").isEmpty())
    }

    @Test
    fun discoverSnapshotSavedAndReadBack() = runBlocking {
        // No snapshot exists before the first load; after it, the stored snapshot equals what was
        // loaded.
        assertNull(repo.readDiscoverSnapshot())
        val loaded = repo.loadDiscoverSections()
        assertTrue(loaded.trending.isNotEmpty())
        assertEquals(loaded, repo.readDiscoverSnapshot())
        assertTrue(repo.RecommendHomeSections(HomeSection.TOP, 1).items.isNotEmpty())
    }

    @Test
    fun airingScheduleNextAiringAndNewEpisodes() = runBlocking {
        // The search page fetched with true must include title 241 before it is added as watching.
        assertTrue(repo.searchPage(true).any { it.media.id == 241 })
        add(241, StatusLabels.WATCHING)
        val row = repo.getLocalAnime(241)!!
        // With one watched title, the next airing time is that row's own nextAiringAt.
        assertEquals(row.nextAiringAt, repo.getNextAiringTime())
        // Right after adding, no episode past the last notified one is pending, so nothing is
        // reported.
        assertTrue(repo.getAiringAnime().isEmpty())
        // Two episodes aired since the last notice: one update with the newest one.
        repo.animeDao.upsert(row.copy(lastNotifiedEpisode = 6))
        assertEquals(listOf(241 to 8), repo.getAiringAnime().map { it.anime.id to it.episode })
        // A refresh (the schedule's) consumes nothing; once posted and marked, it is not repeated.
        assertEquals(listOf(241 to 8), repo.getAiringAnime().map { it.anime.id to it.episode })
        // markNotified records episode 8, after which that episode is no longer reported.
        repo.markNotified(241, 8)
        assertTrue(repo.getAiringAnime().isEmpty())
    }

    @Test
    fun backupExport() = runBlocking {
        add(101, StatusLabels.WATCHING)
        repo.updateProgress(101, 2)
        // The export is one JSON object with an anime array and a watchEvents array; progress 2
        // produced two events.
        val json = JSONObject(repo.exportLibraryJson())
        assertEquals(101, json.getJSONArray("anime").getJSONObject(0).getInt("id"))
        assertEquals(2, json.getJSONArray("watchEvents").length())
    }

    @Test
    fun signInSyncMcpTokenAndPublicProfile() = runBlocking {
        add(101, StatusLabels.WATCHING)
        val userId = signIn()
        // Signing in syncs the local library to the account.
        assertFalse(repo.getLocalAnime(101)!!.dirty)
        // The backend holds one row for this user, the title that was added before sign-in.
        assertEquals(1, StubServer.backend().rows(userId).size)
        // No MCP token exists yet, so the user reports inactive until rotateMcpToken issues one,
        // which getToken then returns unchanged.
        assertFalse(repo.getCurrentUser().active)
        val token = repo.rotateMcpToken()
        assertTrue(token.startsWith("snp_"))
        assertEquals(token, repo.getToken())
        assertTrue(repo.getCurrentUser().active)
        // An expired token is refreshed once and the call made again.
        val access = repo.userSession.config.first().accessToken
        // The stub fails only the next status call with a 401 expired-JWT body. Active can only
        // come back true if the repository gets a new access token and repeats the call.
        StubServer.failNext("/rest/v1/rpc/get_mcp_token_status", 401, "{\"message\":\"JWT expired\"}")
        assertTrue(repo.getCurrentUser().active)
        assertTrue(access != repo.userSession.config.first().accessToken)
        repo.revokeMcpToken()
        assertFalse(repo.getCurrentUser().active)
        // The profile cannot be fetched until setProfilePublic(true); after that the profile and
        // the favourites list can both be read by user id.
        assertNull(repo.fetchUserProfile(userId))
        repo.setProfilePublic(true)
        assertNotNull(repo.fetchUserProfile(userId))
        assertEquals(listOf(101), repo.fetchUserFavorites(userId).map { it.id })
        // signOut(true) ends the session and empties the local library.
        repo.signOut(true)
        assertFalse(repo.userSession.config.first().hasSession)
        assertTrue(repo.libraryFlow().first().isEmpty())
    }

    @Test
    fun googleSignInFromTheRedirectLink() = runBlocking {
        val url = repo.buildOAuthUrl(StubServer.url(), StubServer.ANON_KEY, "google")
        // Redirects are not followed, so the Location header can be read; it is the redirect link
        // that syncFeed turns into a session.
        val redirect = okhttp3.OkHttpClient.Builder().followRedirects(false).build()
            .newCall(okhttp3.Request.Builder().url(url).build()).execute().use { it.header("Location")!! }
        assertTrue(repo.syncFeed(redirect) is SyncSuccess)
        assertTrue(repo.userSession.config.first().hasSession)
    }
}
