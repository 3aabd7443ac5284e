/*
 * Tests the MyAnimeList XML import and the JSON backup round trip, each on a fresh database, with
 * AniList lookups served by StubServer. entry() runs a single anime element through ResultMapper
 * kind 12 to pin down field parsing and status codes. The other tests go through importAnimeList
 * and importLibraryJson and compare the rows that are not in the trash.
 */
package app.cache

import androidx.datastore.preferences.core.edit
import testsupport.closeAppDatabase
import app.anilist.model.MalXmlEntry
import app.anilist.model.StatusLabels
import app.preferences.ResultMapper
import app.sync.dataStore
import com.melvovio.senpai.SenpaiApp
import com.melvovio.senpai.data.local.AppDatabase
import common.EnumLookup
import di.appContainer
import kotlinx.coroutines.runBlocking
import org.json.JSONException
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer
import java.util.regex.Pattern

// A MyAnimeList XML export and a backup into the library (ResultMapper kind 12, BackupPayload),
// against the stub server's AniList data.
@RunWith(RobolectricTestRunner::class)
class LibraryImportTest {
    companion object {
        @JvmStatic @BeforeClass fun startServer() { StubServer.start(); StubServer.setRateLimit(10_000) }
        @JvmStatic @AfterClass fun stopServer() { StubServer.stop() }

        /**
         * Three entries. The first is completed, with a CDATA title and comments. The second has a
         * watched count of 30 over 24 episodes and the numeric status 1. The third id has no
         * AniList match.
         */
        const val MAL_XML = """<?xml version="1.0" encoding="UTF-8" ?>
<myanimelist>
  <myinfo><user_name>someone</user_name></myinfo>
  <anime>
    <series_animedb_id>38001</series_animedb_id>
    <series_title><![CDATA[Hoshi no Kakera]]></series_title>
    <series_episodes>12</series_episodes>
    <my_watched_episodes>12</my_watched_episodes>
    <my_score>9</my_score>
    <my_status>Completed</my_status>
    <my_times_watched>1</my_times_watched>
    <my_comments><![CDATA[loved it]]></my_comments>
  </anime>
  <anime>
    <series_animedb_id>39011</series_animedb_id>
    <series_title>Kurogane no Kishi</series_title>
    <series_episodes>24</series_episodes>
    <my_watched_episodes>30</my_watched_episodes>
    <my_score>0</my_score>
    <my_status>1</my_status>
  </anime>
  <anime>
    <series_animedb_id>99999</series_animedb_id>
    <series_title>Not on AniList</series_title>
    <my_status>Plan to Watch</my_status>
  </anime>
</myanimelist>"""
    }

    private lateinit var app: SenpaiApp
    private lateinit var repo: AnimeRepository

    @Before
    fun open() = runBlocking {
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

    private fun entry(body: String): MalXmlEntry? {
        // The body is wrapped in anime tags and matched non-greedily with [\s\S], so newlines
        // inside it are allowed; find() must run before the match can be read.
        val m = Pattern.compile("<anime>([\\s\\S]*?)</anime>").matcher("<anime>$body</anime>")
        m.find()
        // A null result, for an element that gives no entry, passes through the cast to
        // MalXmlEntry?.
        return ResultMapper(12).invoke(B3.g(m, "<anime>$body</anime>")) as MalXmlEntry?
    }

    @Test
    fun malEntryFieldsAndStatusCodes() {
        // The unparsable id, the zero episode total, the negative counts and the out-of-range
        // score 11 each end up as 0 or null. The &amp; entity is decoded, and the padded status is
        // trimmed before On-Hold maps to PAUSED.
        val e = entry("<series_animedb_id>x</series_animedb_id><series_title>T &amp; U</series_title>" +
            "<series_episodes>0</series_episodes><my_watched_episodes>-3</my_watched_episodes><my_score>11</my_score>" +
            "<my_status> On-Hold </my_status><my_times_watched>-1</my_times_watched>")!!
        assertEquals(MalXmlEntry(0, "T & U", null, 0, null, StatusLabels.PAUSED, 0, null), e)
        // Numeric status 4 maps to DROPPED and 6 to PLANNED, and the word rewatching counts as
        // WATCHING.
        assertEquals(StatusLabels.DROPPED, entry("<series_title>a</series_title><my_status>4</my_status>")!!.status)
        assertEquals(StatusLabels.PLANNED, entry("<series_title>a</series_title><my_status>6</my_status>")!!.status)
        assertEquals(StatusLabels.WATCHING, entry("<series_title>a</series_title><my_status>rewatching</my_status>")!!.status)
        // Without a series title the element gives no entry.
        assertNull(entry("<series_animedb_id>1</series_animedb_id>"))
    }

    @Test
    fun malXmlImportAddsMatchedEntries() = runBlocking {
        // Only two of the three entries are added, because the last id has no AniList match.
        assertEquals(2, repo.importAnimeList(MAL_XML))
        val rows = repo.libraryFlowNow()
        assertEquals(listOf(101, 111), rows.map { it.id })
        val done = rows.first { it.id == 101 }
        assertEquals(StatusLabels.COMPLETED.name, done.status)
        assertEquals(12, done.progress)
        assertEquals(9, done.userScore)
        assertEquals(1, done.rewatchCount)
        assertEquals("loved it", done.notes)
        val watching = rows.first { it.id == 111 }
        assertEquals(StatusLabels.WATCHING.name, watching.status)
        assertEquals(24, watching.progress) // watched count capped at the episode total
        // A score of 0 in the export is stored as no score.
        assertNull(watching.userScore)
        // Completing 12 episodes writes one watch event per episode.
        assertEquals(12, repo.pageDao.getForAnime(101).size)
    }

    @Test
    fun backupExportThenImportRestoresTheLibrary() = runBlocking {
        repo.importAnimeList(MAL_XML)
        repo.toggleFavorite(111)
        val backup = repo.exportLibraryJson()
        // signOut(true) empties the local library, so the import below starts from nothing.
        repo.signOut(true)
        assertTrue(repo.libraryFlowNow().isEmpty())
        assertEquals(2, repo.importLibraryJson(backup))
        val rows = repo.libraryFlowNow()
        assertEquals(listOf(101, 111), rows.map { it.id })
        assertTrue(rows.first { it.id == 111 }.favorite)
        assertEquals("loved it", rows.first { it.id == 101 }.notes)
        // Restored rows come back dirty, so the next sync pushes them.
        assertTrue(rows.all { it.dirty })
        // That is 36 watch events: 12 for the completed title and 24 for the capped progress of
        // the other.
        assertEquals(12 + 24, repo.pageDao.getAll().size)
    }

    @Test(expected = JSONException::class)
    fun notABackup() {
        // MAL XML is not JSON, so the backup parser throws the JSONException the test expects.
        runBlocking { repo.importLibraryJson("<myanimelist/>") }
    }

    /**
     * Reads rows straight from the DAO, drops soft-deleted ones and sorts by id, so comparisons do
     * not depend on the DAO's order.
     */
    private suspend fun AnimeRepository.libraryFlowNow() =
        animeDao.getAll().filter { it.deletedAt == null }.sortedBy { it.id }
}
