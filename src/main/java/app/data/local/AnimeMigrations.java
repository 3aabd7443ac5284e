package app.data.local;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AnimeMigrations extends Migration {
    public final int step;

    public AnimeMigrations(int startVersion, int endVersion, int step) {
        super(startVersion, endVersion);
        this.step = step;
    }

    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        // step chooses the schema change; every value other than 0 and 1 runs the last one.
        switch (step) {
            case 0:
                // Soft-delete timestamp and a dirty flag that starts set
                db.execSQL("ALTER TABLE anime ADD COLUMN deletedAt INTEGER");
                // DEFAULT 1 marks every row already present as dirty, and NOT NULL needs a default
                // for existing rows.
                db.execSQL("ALTER TABLE anime ADD COLUMN dirty INTEGER NOT NULL DEFAULT 1");
                return;
            case 1:
                // Table of watched episodes
                db.execSQL("CREATE TABLE IF NOT EXISTS `watch_events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `animeId` INTEGER NOT NULL, `episode` INTEGER NOT NULL, `watchedAt` INTEGER NOT NULL)");
                return;
            default:
                // Notes and rewatch count; keeps one watch event per (animeId, episode) and enforces it with a unique index
                db.execSQL("ALTER TABLE anime ADD COLUMN notes TEXT");
                db.execSQL("ALTER TABLE anime ADD COLUMN rewatchCount INTEGER NOT NULL DEFAULT 0");
                // Must run before the unique index is created, because building it fails while
                // duplicate pairs exist. The row with the smallest id in each pair is the one
                // kept.
                db.execSQL("DELETE FROM watch_events WHERE id NOT IN (SELECT MIN(id) FROM watch_events GROUP BY animeId, episode)");
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_watch_events_animeId_episode` ON `watch_events` (`animeId`, `episode`)");
                return;
        }
    }
}
