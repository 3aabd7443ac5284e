/*
 * Room drives this delegate through its open helper: createAllTables and onCreate run for a new
 * file, dropAllTables on a destructive migration, onPreMigrate and onPostMigrate around
 * migrations, and onOpen hands the opened database to the shared database object and its
 * callbacks. onValidateSchema compares the tables on disk with the expected columns and index. The
 * CREATE constants and the column tables describe the same schema twice, so a change to one side
 * without the other makes validation fail.
 */
package db;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import data.coroutines.s_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Room's open delegate for AppDatabase version 4: creates, drops and checks the anime and watch_events
 * tables. The CREATE statements are the ones whose hashes AppDatabase_Impl passes to the open helper
 * (identity 7572b49aef217715f527012be10033b6, legacy 9c53a78c372f052dd45fbae84ad2968e), so existing
 * installs open without a migration.
 */
public final class DatabaseOpenDelegate extends RoomOpenHelper.Delegate {
    /**
     * TableInfo compares columns by name, affinity, NOT NULL and primary-key position, not by
     * order, so every column here needs a matching row in ANIME_COLUMNS.
     */
    public static final String CREATE_ANIME = "CREATE TABLE IF NOT EXISTS `anime` (`id` INTEGER NOT NULL, "
            + "`title` TEXT NOT NULL, `titleNative` TEXT, `coverImage` TEXT, `bannerImage` TEXT, `description` TEXT, "
            + "`episodesTotal` INTEGER, `format` TEXT, `genres` TEXT NOT NULL, `averageScore` INTEGER, `studio` TEXT, "
            + "`siteUrl` TEXT, `status` TEXT NOT NULL, `progress` INTEGER NOT NULL, `favorite` INTEGER NOT NULL, "
            + "`userScore` INTEGER, `notify` INTEGER NOT NULL, `nextEpisode` INTEGER, `nextAiringAt` INTEGER, "
            + "`airingStatus` TEXT, `lastNotifiedEpisode` INTEGER NOT NULL, `addedAt` INTEGER NOT NULL, "
            + "`updatedAt` INTEGER NOT NULL, `deletedAt` INTEGER, `dirty` INTEGER NOT NULL, `notes` TEXT, "
            + "`rewatchCount` INTEGER NOT NULL, PRIMARY KEY(`id`))";
    /**
     * id is primary-key position 1 in WATCH_EVENT_COLUMNS; the other three columns are NOT NULL
     * there as well.
     */
    public static final String CREATE_WATCH_EVENTS = "CREATE TABLE IF NOT EXISTS `watch_events` "
            + "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `animeId` INTEGER NOT NULL, "
            + "`episode` INTEGER NOT NULL, `watchedAt` INTEGER NOT NULL)";
    /**
     * The unique index allows at most one row per animeId and episode pair; onValidateSchema
     * expects it under this exact name, with both columns ascending.
     */
    public static final String CREATE_WATCH_EVENTS_INDEX = "CREATE UNIQUE INDEX IF NOT EXISTS "
            + "`index_watch_events_animeId_episode` ON `watch_events` (`animeId`, `episode`)";

    // Column name, affinity, NOT NULL, primary-key position: the anime table in entity order.
    private static final Object[][] ANIME_COLUMNS = {
        {"id", "INTEGER", true, 1}, {"title", "TEXT", true, 0}, {"titleNative", "TEXT", false, 0},
        {"coverImage", "TEXT", false, 0}, {"bannerImage", "TEXT", false, 0}, {"description", "TEXT", false, 0},
        {"episodesTotal", "INTEGER", false, 0}, {"format", "TEXT", false, 0}, {"genres", "TEXT", true, 0},
        {"averageScore", "INTEGER", false, 0}, {"studio", "TEXT", false, 0}, {"siteUrl", "TEXT", false, 0},
        {"status", "TEXT", true, 0}, {"progress", "INTEGER", true, 0}, {"favorite", "INTEGER", true, 0},
        {"userScore", "INTEGER", false, 0}, {"notify", "INTEGER", true, 0}, {"nextEpisode", "INTEGER", false, 0},
        {"nextAiringAt", "INTEGER", false, 0}, {"airingStatus", "TEXT", false, 0},
        {"lastNotifiedEpisode", "INTEGER", true, 0}, {"addedAt", "INTEGER", true, 0},
        {"updatedAt", "INTEGER", true, 0}, {"deletedAt", "INTEGER", false, 0}, {"dirty", "INTEGER", true, 0},
        {"notes", "TEXT", false, 0}, {"rewatchCount", "INTEGER", true, 0},
    };
    /**
     * Same row layout as ANIME_COLUMNS, for watch_events.
     */
    private static final Object[][] WATCH_EVENT_COLUMNS = {
        {"id", "INTEGER", true, 1}, {"animeId", "INTEGER", true, 0}, {"episode", "INTEGER", true, 0},
        {"watchedAt", "INTEGER", true, 0},
    };

    /**
     * Supplies the callbacks list and receives the opened database in onOpen.
     */
    public final s_2 database;

    public DatabaseOpenDelegate(s_2 database) {
        // 4 is the schema version Room compares with the file's version to choose between create,
        // migrate or plain open.
        super(4);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL(CREATE_ANIME);
        db.execSQL(CREATE_WATCH_EVENTS);
        // The index comes after its table, which must already exist.
        db.execSQL(CREATE_WATCH_EVENTS_INDEX);
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Room reads identity_hash back from row 42 on open and compares it with the expected
        // hash; a value matching neither that hash nor the legacy one stops the open.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, "
                + "'7572b49aef217715f527012be10033b6')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // room_master_table is not dropped; the INSERT OR REPLACE in createAllTables overwrites
        // its row.
        db.execSQL("DROP TABLE IF EXISTS `anime`");
        db.execSQL("DROP TABLE IF EXISTS `watch_events`");
        // Callbacks hear of the data loss only after both drops; a null list skips notification.
        List<? extends RoomDatabase.Callback> callbacks = database.callbacks();
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onDestructiveMigration(db);
            }
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        // Runs for a newly created file, so callbacks see the tables already in place.
        List<? extends RoomDatabase.Callback> callbacks = database.callbacks();
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onCreate(db);
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // The database is attached before any callback runs.
        database.attachOpenedDatabase(db);
        List<? extends RoomDatabase.Callback> callbacks = database.callbacks();
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onOpen(db);
            }
        }
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes Room's FTS sync triggers before a migration; neither table here is an FTS table.
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Foreign keys and indices are both empty for anime, so an index found on disk for that
        // table makes validation fail.
        TableInfo anime = new TableInfo("anime", columns(ANIME_COLUMNS), new HashSet<>(0), new HashSet<>(0));
        TableInfo existingAnime = TableInfo.read(db, "anime");
        // The message shows the expected and found table info side by side; Room turns an invalid
        // result into an error on open.
        if (!anime.equals(existingAnime)) {
            return new RoomOpenHelper.ValidationResult(false, "anime(app.data.local.AnimeEntity).\n Expected:\n"
                    + anime + "\n Found:\n" + existingAnime);
        }
        HashSet<TableInfo.Index> indices = new HashSet<>(1);
        // The unique flag, the column order and one ASC per column must all match
        // CREATE_WATCH_EVENTS_INDEX for the index to compare equal.
        indices.add(new TableInfo.Index("index_watch_events_animeId_episode", true,
                Arrays.asList("animeId", "episode"), Arrays.asList("ASC", "ASC")));
        TableInfo watchEvents = new TableInfo("watch_events", columns(WATCH_EVENT_COLUMNS), new HashSet<>(0),
                indices);
        TableInfo existingWatchEvents = TableInfo.read(db, "watch_events");
        if (!watchEvents.equals(existingWatchEvents)) {
            return new RoomOpenHelper.ValidationResult(false,
                    "watch_events(app.data.local.WatchEventEntity).\n Expected:\n" + watchEvents + "\n Found:\n"
                            + existingWatchEvents);
        }
        // Both tables matched, so no message is needed.
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    /**
     * Builds the name-keyed map TableInfo expects, e.g. {"id", "INTEGER", true, 1} gives column
     * id, affinity INTEGER, NOT NULL, primary-key position 1. A row with other element types fails
     * with ClassCastException. Default values are null, and CREATED_FROM_ENTITY marks the columns
     * as coming from the entity rather than read from disk.
     */
    private static HashMap<String, TableInfo.Column> columns(Object[][] specs) {
        HashMap<String, TableInfo.Column> columns = new HashMap<>(specs.length);
        for (Object[] spec : specs) {
            String name = (String) spec[0];
            columns.put(name, new TableInfo.Column(name, (String) spec[1], (Boolean) spec[2], (Integer) spec[3],
                    null, TableInfo.CREATED_FROM_ENTITY));
        }
        return columns;
    }
}
