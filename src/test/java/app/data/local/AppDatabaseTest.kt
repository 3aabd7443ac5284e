/*
 * Tests the Room database directly. It covers the DAO queries for the library, trash, dirty rows,
 * airing times and watch events, and the migrations from older schema versions to version 4. Each
 * test clears the singleton and deletes the file first, so open() builds a new database, and all
 * DAO work runs on Dispatchers.IO through onDb. Migration tests write an old-version file with raw
 * SQLite before the first open, so Room upgrades that file instead of creating a new one.
 */
package app.data.local

import android.content.Context
import testsupport.closeAppDatabase
import android.database.sqlite.SQLiteDatabase
import com.melvovio.senpai.data.local.AppDatabase
import common.EnumLookup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun reset() {
        // Clearing the cached instance makes the next open() build a new database instead of
        // returning one tied to the deleted file.
        AppDatabase.instance = null
        context.deleteDatabase(EnumLookup.DATABASE_NAME)
    }

    @After
    fun close() {
        closeAppDatabase()
    }

    /**
     * Opening twice returns the same instance, as the first test checks.
     */
    private fun open(): AppDatabase = AppDatabase.LATEST_SCHEMA_CODE.getInstance(context)

    /**
     * Builds a row with fixed values apart from the parameters. nextEpisode is 5 only when
     * nextAiringAt is given, and rows default to dirty.
     */
    private fun anime(
        id: Int, updatedAt: Long = 1_000L, dirty: Boolean = true, notify: Boolean = false,
        nextAiringAt: Long? = null, deletedAt: Long? = null, progress: Int = 0
    ) = AnimeEntity(
        id, "Title $id", null, "cover", null, null, 12, "TV", "Action, Drama", 80, "Studio", null, "WATCHING",
        progress, false, null, notify, if (nextAiringAt != null) 5 else null, nextAiringAt, "RELEASING", 0, 500L,
        updatedAt, deletedAt, dirty, null, 0
    )

    /**
     * Room refuses queries on the main thread by default, so every block runs inside
     * withContext(Dispatchers.IO) under runBlocking.
     */
    private fun <T> onDb(block: suspend CoroutineScope.() -> T): T = runBlocking { withContext(Dispatchers.IO, block) }

    @Test
    fun freshDatabaseUpsertFindAndFlows() = onDb {
        val db = open()
        assertTrue(db === open())
        val dao = db.animeDao()
        dao.upsert(anime(1))
        // A new file is created directly at schema version 4.
        assertEquals(4, db.openHelper.writableDatabase.version)
        assertEquals(anime(1), dao.findById(1))
        assertNull(dao.findById(2))
        assertEquals(listOf(anime(1)), dao.libraryFlow().first())

        // The upsert below waits for firstSeen, so the observer is already collecting and the
        // change arrives as the second value. The 5 second timeout stops a missing emission from
        // hanging the test.
        val firstSeen = CompletableDeferred<Unit>()
        val changes = async {
            withTimeout(5_000) { dao.observeById(1).onEach { firstSeen.complete(Unit) }.take(2).toList() }
        }
        firstSeen.await()
        dao.upsert(anime(1, updatedAt = 2_000L, progress = 3))
        val seen = changes.await()
        assertEquals(anime(1), seen[0])
        assertEquals(3, seen[1]!!.progress)
        // updateAnime returns the number of rows changed: 1 for an existing id, 0 for id 9, which
        // was never inserted.
        assertEquals(1, dao.updateAnime(anime(1, progress = 7)))
        assertEquals(0, dao.updateAnime(anime(9)))
        assertEquals(7, dao.findById(1)!!.progress)
    }

    @Test
    fun dirtyRowsAndMarkClean() = onDb {
        val dao = open().animeDao()
        dao.upsert(anime(1, updatedAt = 10L))
        dao.upsert(anime(2, updatedAt = 20L, dirty = false))
        // Only row 1 is dirty, since row 2 was written with dirty false.
        assertEquals(listOf(1), dao.readDirty().map { it.id })
        // Edited again after the push read it: stays dirty.
        assertEquals(0, dao.markClean(1, 9L))
        assertEquals(listOf(1), dao.readDirty().map { it.id })
        assertEquals(1, dao.markClean(1, 10L))
        assertTrue(dao.readDirty().isEmpty())
    }

    @Test
    fun removeGoesToTrashAndRestoreBringsBack() = onDb {
        val dao = open().animeDao()
        dao.upsert(anime(1, dirty = false))
        dao.upsert(anime(2, dirty = false))
        // remove sets deletedAt to the given time and marks the row dirty, which moves it from
        // libraryFlow to trashFlow.
        dao.remove(1, 5_000L)
        assertEquals(listOf(2), dao.libraryFlow().first().map { it.id })
        val removed = dao.trashFlow().first().single()
        assertEquals(5_000L, removed.deletedAt)
        assertTrue(removed.dirty)
        // restore clears deletedAt and sets updatedAt to 6,000, newer than row 2's 1,000, which
        // puts row 1 first.
        dao.restore(1, 6_000L)
        assertTrue(dao.trashFlow().first().isEmpty())
        val back = dao.findById(1)!!
        assertNull(back.deletedAt)
        assertEquals(6_000L, back.updatedAt)
        // Last edited first.
        assertEquals(listOf(1, 2), dao.libraryFlow().first().map { it.id })
    }

    @Test
    fun clearOldCacheTimestampsDropsOnlySyncedOldRemovals() = onDb {
        val dao = open().animeDao()
        // One day in milliseconds.
        val day = 86_400_000L
        dao.upsert(anime(1, dirty = false, deletedAt = 1L))
        dao.upsert(anime(2, dirty = true, deletedAt = 1L))
        dao.upsert(anime(3, dirty = false, deletedAt = 9 * day))
        dao.upsert(anime(4, dirty = false))
        // With now at day 10 and a 7-day window, the cutoff is day 3. Row 1, synced and removed at
        // 1 ms, is deleted. Row 2 is still dirty, row 3 was removed at day 9 after the cutoff, and
        // row 4 was never removed, so those three stay.
        assertEquals(1, dao.clearOldCacheTimestamps(10 * day, 7))
        assertEquals(listOf(2, 3, 4), dao.getAll().map { it.id })
    }

    @Test
    fun nextAiringTimeIsEarliestNotifiedLiveRow() = onDb {
        val dao = open().animeDao()
        assertNull(dao.getNextAiringTime())
        dao.upsert(anime(1, notify = true, nextAiringAt = 3_000L))
        dao.upsert(anime(2, notify = false, nextAiringAt = 1_000L))
        dao.upsert(anime(3, notify = true, nextAiringAt = 500L, deletedAt = 1L))
        dao.upsert(anime(4, notify = true, nextAiringAt = 2_000L))
        dao.upsert(anime(5, notify = true))
        // Only live rows with notify on and an airing time count, which leaves rows 1 and 4, and
        // the earlier is 2,000. Row 2 fails on notify, row 3 on deletedAt although its time is
        // earliest, and row 5 has no time.
        assertEquals(2_000L, dao.getNextAiringTime())
        assertEquals(listOf(1, 4), dao.getAiringCandidates().map { it.id }.sorted())
    }

    @Test
    fun watchEventsInsertAllIgnoresDuplicates() = onDb {
        val events = open().watchEventDao()
        // The second batch repeats anime 1 episode 2, which is ignored, so that event keeps its
        // time of 200 rather than 999.
        events.insertAll(listOf(WatchEventEntity(1, 1, 100L), WatchEventEntity(1, 2, 200L), WatchEventEntity(2, 1, 50L)))
        events.insertAll(listOf(WatchEventEntity(1, 2, 999L), WatchEventEntity(1, 3, 300L)))
        val all = events.getAll()
        // getAll comes back ordered by watchedAt, and every row has an id assigned on insert.
        assertEquals(listOf(50L, 100L, 200L, 300L), all.map { it.watchedAt })
        assertTrue(all.all { it.id > 0 })
        assertEquals(listOf(1, 2, 3), events.getForAnime(1).map { it.episode })
        // deleteAfter(1, 1) removes anime 1's events above episode 1, two rows, and leaves anime 2
        // untouched.
        assertEquals(2, events.deleteAfter(1, 1))
        assertEquals(listOf(1), events.getForAnime(1).map { it.episode })
        assertEquals(1, events.getForAnime(2).size)
    }

    /**
     * The anime columns as they stood at version 1, shared by both migration tests.
     */
    private val v1Columns = "`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `titleNative` TEXT, `coverImage` TEXT, " +
        "`bannerImage` TEXT, `description` TEXT, `episodesTotal` INTEGER, `format` TEXT, `genres` TEXT NOT NULL, " +
        "`averageScore` INTEGER, `studio` TEXT, `siteUrl` TEXT, `status` TEXT NOT NULL, `progress` INTEGER NOT NULL, " +
        "`favorite` INTEGER NOT NULL, `userScore` INTEGER, `notify` INTEGER NOT NULL, `nextEpisode` INTEGER, " +
        "`nextAiringAt` INTEGER, `airingStatus` TEXT, `lastNotifiedEpisode` INTEGER NOT NULL, " +
        "`addedAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL"
    /**
     * One version-1 row: a completed title at 24 of 24 episodes, favourite, score 9, added at 100
     * and updated at 200.
     */
    private val v1Row = "INSERT INTO anime VALUES (7, 'Old', NULL, NULL, NULL, NULL, 24, 'TV', 'Drama', NULL, NULL, " +
        "NULL, 'COMPLETED', 24, 1, 9, 0, NULL, NULL, 'FINISHED', 0, 100, 200)"

    /**
     * Writes a database file with raw SQLite at the given user version, including a
     * room_master_table row, so that opening it through Room starts from that version.
     */
    private fun writeOldDatabase(version: Int, vararg sql: String) {
        val file = context.getDatabasePath(EnumLookup.DATABASE_NAME)
        file.parentFile!!.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            sql.forEach(db::execSQL)
            db.execSQL("CREATE TABLE room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            db.execSQL("INSERT INTO room_master_table VALUES (42, 'hash-of-version-$version')")
            db.version = version
        }
    }

    @Test
    fun migration3To4KeepsRowsAndDropsDuplicateWatchEvents() {
        writeOldDatabase(
            3,
            "CREATE TABLE `anime` ($v1Columns, `deletedAt` INTEGER, `dirty` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`id`))",
            v1Row.replace("200)", "200, NULL, 0)"),
            "CREATE TABLE `watch_events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `animeId` INTEGER NOT NULL, " +
                "`episode` INTEGER NOT NULL, `watchedAt` INTEGER NOT NULL)",
            "INSERT INTO watch_events (animeId, episode, watchedAt) VALUES (7, 1, 10), (7, 1, 11), (7, 2, 20), (7, 2, 21), (8, 1, 30)"
        )
        onDb {
            val db = open()
            val old = db.animeDao().findById(7)!!
            assertEquals("Old", old.title)
            assertEquals(24, old.progress)
            assertEquals(9, old.userScore)
            assertTrue(old.favorite)
            // The stored dirty 0 survives, and the columns the old file lacks come in as null
            // notes and 0 rewatchCount.
            assertTrue(!old.dirty)
            assertNull(old.notes)
            assertEquals(0, old.rewatchCount)
            val events = db.watchEventDao()
            // The migration keeps the earliest event of each anime and episode pair, ids 1, 3 and
            // 5, and drops 2 and 4.
            assertEquals(listOf(10L, 20L), events.getForAnime(7).map { it.watchedAt })
            assertEquals(listOf(1L, 3L, 5L), events.getAll().map { it.id })
            // After migration, a repeat of anime 7 episode 2 is ignored, so the count stays 3.
            events.insertAll(listOf(WatchEventEntity(7, 2, 99L)))
            assertEquals(3, events.getAll().size)
        }
    }

    @Test
    fun version1DatabaseMigratesTo4() {
        writeOldDatabase(1, "CREATE TABLE `anime` ($v1Columns, PRIMARY KEY(`id`))", v1Row)
        onDb {
            val db = open()
            val old = db.animeDao().findById(7)!!
            assertEquals(200L, old.updatedAt)
            // The version-1 file had no dirty column, so the migrated row is dirty and shows up in
            // readDirty; deletedAt starts null and watch_events starts empty.
            assertTrue(old.dirty)
            assertNull(old.deletedAt)
            assertEquals(listOf(7), db.animeDao().readDirty().map { it.id })
            assertTrue(db.watchEventDao().getAll().isEmpty())
            assertEquals(4, db.openHelper.writableDatabase.version)
        }
    }
}
