package db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Room's prepared write statements of both DAOs, merged into one class and picked by kind. Kinds 0 to 4
 * belong to AnimeDao, kind 5 to PageDao; every value is a bound parameter.
 */
public final class SharedStatement extends SharedSQLiteStatement {
    public final int kind;

    public SharedStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        switch (kind) {
            case 0:
                // markClean(id, updatedAt): a row edited again since it was read stays dirty.
                return "UPDATE anime SET dirty = 0 WHERE id = ? AND updatedAt = ?";
            case 1:
                // remove(id, now): soft delete, pushed by the next sync.
                return "UPDATE anime SET deletedAt = ?, updatedAt = ?, dirty = 1 WHERE id = ?";
            case 2:
                // restore(id, now)
                return "UPDATE anime SET deletedAt = NULL, updatedAt = ?, dirty = 1 WHERE id = ?";
            case 3:
                // markNotified(id, episode)
                return "UPDATE anime SET lastNotifiedEpisode = ? WHERE id = ?";
            case 4:
                // clearOldCacheTimestamps(now, days): drops rows removed more than days ago whose removal
                // is already synced.
                return "DELETE FROM anime WHERE deletedAt IS NOT NULL AND dirty = 0 AND deletedAt < ? - ? * 86400000";
            default:
                // PageDao.deleteAfter(animeId, episode): events past a lowered progress.
                return "DELETE FROM watch_events WHERE animeId = ? AND episode > ?";
        }
    }
}
