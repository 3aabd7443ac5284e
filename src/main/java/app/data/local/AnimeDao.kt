package app.data.local

import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.util.createCancellationSignal
import androidx.sqlite.db.SupportSQLiteStatement
import data.coroutines.CallableFlowBlock
import data.coroutines.s_2
import data.coroutines.v_2
import db.InsertionAdapter
import db.SharedStatement
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.util.concurrent.Callable

/**
 * The anime table's DAO in the shape Room generates: reads map rows through MediaQuery (its kind picks
 * the reader), flows re-run their query whenever the table changes, writes go through the merged
 * InsertionAdapter (kind 0) and SharedStatement (kinds 0 to 4).
 */
class AnimeDao(@JvmField val database: s_2) {
    private val insertionAdapterOfAnime = InsertionAdapter(database, 0)
    private val updateAdapterOfAnime = object : EntityDeletionOrUpdateAdapter<AnimeEntity>(database) {
        override fun createQuery(): String =
            "UPDATE OR ABORT `anime` SET `id` = ?,`title` = ?,`titleNative` = ?,`coverImage` = ?,`bannerImage` = ?," +
                "`description` = ?,`episodesTotal` = ?,`format` = ?,`genres` = ?,`averageScore` = ?,`studio` = ?," +
                "`siteUrl` = ?,`status` = ?,`progress` = ?,`favorite` = ?,`userScore` = ?,`notify` = ?," +
                "`nextEpisode` = ?,`nextAiringAt` = ?,`airingStatus` = ?,`lastNotifiedEpisode` = ?,`addedAt` = ?," +
                "`updatedAt` = ?,`deletedAt` = ?,`dirty` = ?,`notes` = ?,`rewatchCount` = ? WHERE `id` = ?"

        override fun bind(statement: SupportSQLiteStatement, entity: AnimeEntity) {
            InsertionAdapter.bindAnime(statement, entity)
            statement.bindLong(28, entity.id.toLong())
        }
    }
    private val preparedStmtOfMarkClean = SharedStatement(database, 0)
    private val preparedStmtOfRemove = SharedStatement(database, 1)
    private val preparedStmtOfRestore = SharedStatement(database, 2)
    private val preparedStmtOfMarkNotified = SharedStatement(database, 3)
    private val preparedStmtOfClearOld = SharedStatement(database, 4)

    /** Library: every row not removed, last edited first. */
    fun libraryFlow(): Flow<List<AnimeEntity>> =
        observe(v_2.acquire("SELECT * FROM anime WHERE deletedAt IS NULL ORDER BY updatedAt DESC", 0), 0)

    /** Rows with status WATCHING, not removed, last edited first. */
    fun watchingFlow(): Flow<List<AnimeEntity>> {
        val query = v_2.acquire(
            "SELECT * FROM anime WHERE deletedAt IS NULL AND status = ? ORDER BY updatedAt DESC", 1
        )
        query.bindString(1, "WATCHING")
        return observe(query, 1)
    }

    /** Removed rows, most recently removed first. */
    fun trashFlow(): Flow<List<AnimeEntity>> =
        observe(v_2.acquire("SELECT * FROM anime WHERE deletedAt IS NOT NULL ORDER BY deletedAt DESC", 0), 9)

    /** One row (removed or not), or null while it does not exist. */
    fun observeById(id: Int): Flow<AnimeEntity?> {
        val query = v_2.acquire("SELECT * FROM anime WHERE id = ?", 1)
        query.bindLong(1, id.toLong())
        return observe(query, 2)
    }

    suspend fun findById(id: Int): AnimeEntity? {
        val query = v_2.acquire("SELECT * FROM anime WHERE id = ?", 1)
        query.bindLong(1, id.toLong())
        return read(query, 3)
    }

    /** Rows changed locally and not yet pushed by the sync, removed ones included. */
    suspend fun readDirty(): List<AnimeEntity> = read(v_2.acquire("SELECT * FROM anime WHERE dirty = 1", 0), 4)

    /** Every row, removed ones included (backup/export). */
    suspend fun getAll(): List<AnimeEntity> = read(v_2.acquire("SELECT * FROM anime ORDER BY id", 0), 5)

    /**
     * Earliest nextAiringAt (epoch seconds) among rows not removed that have notifications on, or null.
     */
    suspend fun getNextAiringTime(): Long? = read(
        v_2.acquire(
            "SELECT MIN(nextAiringAt) FROM anime WHERE notify = 1 AND deletedAt IS NULL AND nextAiringAt IS NOT NULL",
            0
        ),
        6
    )

    /** Rows not removed, with notifications on and a known next episode: candidates for an airing notice. */
    suspend fun getAiringCandidates(): List<AnimeEntity> = read(
        v_2.acquire("SELECT * FROM anime WHERE notify = 1 AND deletedAt IS NULL AND nextEpisode IS NOT NULL", 0),
        8
    )

    /** Inserts the row, or replaces the row with its id. */
    suspend fun upsert(entity: AnimeEntity) {
        CoroutinesRoom.execute(database, true, Callable {
            database.beginTransaction()
            try {
                insertionAdapterOfAnime.insert(entity)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        })
    }

    /** Overwrites the row with the entity's id; returns 0 when there is none. */
    suspend fun updateAnime(entity: AnimeEntity): Int = CoroutinesRoom.execute(database, true, Callable {
        database.beginTransaction()
        try {
            val count = updateAdapterOfAnime.handle(entity)
            database.setTransactionSuccessful()
            count
        } finally {
            database.endTransaction()
        }
    })

    /** Clears dirty only if the row still has the updatedAt that was pushed. */
    suspend fun markClean(id: Int, updatedAt: Long): Int = write(preparedStmtOfMarkClean) {
        it.bindLong(1, id.toLong())
        it.bindLong(2, updatedAt)
    }

    /** Soft delete: sets deletedAt and updatedAt to now and marks the row dirty. */
    suspend fun remove(id: Int, now: Long): Int = write(preparedStmtOfRemove) {
        it.bindLong(1, now)
        it.bindLong(2, now)
        it.bindLong(3, id.toLong())
    }

    /** Undoes remove: clears deletedAt, sets updatedAt to now and marks the row dirty. */
    suspend fun restore(id: Int, now: Long): Int = write(preparedStmtOfRestore) {
        it.bindLong(1, now)
        it.bindLong(2, id.toLong())
    }

    suspend fun markNotified(id: Int, episode: Int): Int = write(preparedStmtOfMarkNotified) {
        it.bindLong(1, episode.toLong())
        it.bindLong(2, id.toLong())
    }

    /** Deletes rows removed more than [days] days before [now] (ms) whose removal is synced; returns the count. */
    suspend fun clearOldCacheTimestamps(now: Long, days: Int): Int = write(preparedStmtOfClearOld) {
        it.bindLong(1, now)
        it.bindLong(2, days.toLong())
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> observe(query: v_2, kind: Int): Flow<T> {
        val callable = MediaQuery(this, query, kind) as Callable<T>
        return flow { CallableFlowBlock(database, arrayOf("anime"), callable) }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> read(query: v_2, kind: Int): T = CoroutinesRoom.execute(
        database, false, createCancellationSignal(), MediaQuery(this, query, kind) as Callable<T>
    )

    private suspend fun write(statement: SharedStatement, bind: (SupportSQLiteStatement) -> Unit): Int =
        CoroutinesRoom.execute(database, true, Callable {
            val stmt = statement.acquire()
            bind(stmt)
            try {
                database.beginTransaction()
                try {
                    val count = stmt.executeUpdateDelete()
                    database.setTransactionSuccessful()
                    count
                } finally {
                    database.endTransaction()
                }
            } finally {
                statement.release(stmt)
            }
        })
}
