package app.data.local

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import data.coroutines.s_2
import db.InsertionAdapter
import db.SharedStatement
import java.util.concurrent.Callable

/** The name WatchEventsCallable knows this DAO by. */
typealias WatchEventDao_Impl = PageDao

/**
 * The watch_events DAO (Room's WatchEventDao_Impl). AppDatabase_Impl fills the three fields after
 * construction: the database, the merged insertion adapter (kind 1) and write statement (kind 5).
 */
class PageDao {
    lateinit var database: s_2
    lateinit var insertionAdapter: InsertionAdapter
    lateinit var sharedStatement: SharedStatement

    /** Inserts the events; one whose (animeId, episode) is already logged is skipped. */
    suspend fun insertAll(events: List<WatchEventEntity>) {
        CoroutinesRoom.execute(database, true, Callable {
            database.beginTransaction()
            try {
                insertionAdapter.insert(events)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        })
    }

    /** Every event, oldest first. */
    suspend fun getAll(): List<WatchEventEntity> =
        read(RoomSQLiteQuery.acquire("SELECT * FROM watch_events ORDER BY watchedAt, id", 0), 0)

    /** One anime's events by episode. */
    suspend fun getForAnime(animeId: Int): List<WatchEventEntity> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM watch_events WHERE animeId = ? ORDER BY episode", 1)
        query.bindLong(1, animeId.toLong())
        return read(query, 1)
    }

    /** Deletes one anime's events past [episode] (all of them for 0); returns the count. */
    suspend fun deleteAfter(animeId: Int, episode: Int): Int = CoroutinesRoom.execute(database, true, Callable {
        val stmt = sharedStatement.acquire()
        stmt.bindLong(1, animeId.toLong())
        stmt.bindLong(2, episode.toLong())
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
            sharedStatement.release(stmt)
        }
    })

    @Suppress("UNCHECKED_CAST")
    private suspend fun read(query: RoomSQLiteQuery, kind: Int): List<WatchEventEntity> = CoroutinesRoom.execute(
        database, false, createCancellationSignal(),
        WatchEventsCallable(this, query, kind) as Callable<List<WatchEventEntity>>
    )
}
