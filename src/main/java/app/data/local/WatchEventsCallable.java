/*
 * Executes the held RoomSQLiteQuery against the DAO's database and returns an ArrayList of
 * WatchEventEntity in cursor order, or an empty list when no rows match. kind selects a switch
 * branch, and branch 0 and the default branch perform the same mapping. The cursor is closed and
 * the query released in a finally block, so each instance serves one call().
 */
package app.data.local;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.melvovio.senpai.data.local.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

// Runs a watch_events query and maps each row to a WatchEventEntity
public final class WatchEventsCallable implements Callable {
    /**
     * 0 picks the first branch; any other value picks the default.
     */
    public final int kind;
    public final PageDao dao;
    public final RoomSQLiteQuery query;

    public WatchEventsCallable(PageDao dao, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                {
                    // The cast fails with ClassCastException if dao.database is any other database
                    // type.
                    AppDatabase_Impl db = (AppDatabase_Impl) dao.database;
                    RoomSQLiteQuery query = this.query;
                    Cursor cursor = DBUtil.query(db, query, false);
                    ArrayList list;
                    try {
                        // Column indexes are looked up once by name before iterating, so a missing
                        // column throws before any row is read.
                        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int animeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "animeId");
                        int episodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "episode");
                        int watchedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "watchedAt");
                        // Presized to the row count reported by the cursor.
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            long id = cursor.getLong(idIndex);
                            int animeId = cursor.getInt(animeIdIndex);
                            int episode = cursor.getInt(episodeIndex);
                            long watchedAt = cursor.getLong(watchedAtIndex);
                            // id is passed third to match the four-argument constructor's
                            // parameter order, not the column order.
                            list.add(new WatchEventEntity(animeId, episode, id, watchedAt));
                        }
                    } finally {
                        // Runs even when mapping throws, so the cursor is closed on failure too;
                        // because the query is released afterwards, call() should not run twice on
                        // the same instance.
                        cursor.close();
                        query.release();
                    }
                    return list;
                }
            default:
                {
                    AppDatabase_Impl db = (AppDatabase_Impl) dao.database;
                    RoomSQLiteQuery query = this.query;
                    // Same steps as branch 0.
                    Cursor cursor = DBUtil.query(db, query, false);
                    ArrayList list;
                    try {
                        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int animeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "animeId");
                        int episodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "episode");
                        int watchedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "watchedAt");
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            long id = cursor.getLong(idIndex);
                            int animeId = cursor.getInt(animeIdIndex);
                            int episode = cursor.getInt(episodeIndex);
                            long watchedAt = cursor.getLong(watchedAtIndex);
                            list.add(new WatchEventEntity(animeId, episode, id, watchedAt));
                        }
                    } finally {
                        cursor.close();
                        query.release();
                    }
                    return list;
                }
        }
    }
}
