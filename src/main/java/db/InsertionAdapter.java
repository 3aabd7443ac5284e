/*
 * Supplies Room's EntityInsertionAdapter with the INSERT text and the binding for one of two
 * tables, chosen once by kind. Room prepares the text from createQuery and then calls bind for
 * each entity before running the statement. Kind 0 writes all 27 anime columns with REPLACE; any
 * other kind writes one watch event with IGNORE. bindAnime is public and static, so it can bind an
 * anime row without an adapter, but its parameter order must match the kind-0 column list.
 */
package db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.local.AnimeEntity;
import app.data.local.WatchEventEntity;

/**
 * Room's insertion adapters of both DAOs, merged into one class and picked by kind: 0 = AnimeDao.upsert
 * (REPLACE on the id), 1 = PageDao.insertAll (IGNORE, so an (animeId, episode) pair already logged is
 * skipped by the unique index; id 0 lets SQLite pick one).
 */
public final class InsertionAdapter extends EntityInsertionAdapter<Object> {
    /**
     * createQuery and bind both test only for 0, so every other value, not just 1, takes the
     * watch-event path; an entity of the other class then fails the cast in bind.
     */
    public final int kind;

    public InsertionAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        if (kind == 0) {
            return "INSERT OR REPLACE INTO `anime` (`id`,`title`,`titleNative`,`coverImage`,`bannerImage`,"
                    + "`description`,`episodesTotal`,`format`,`genres`,`averageScore`,`studio`,`siteUrl`,`status`,"
                    + "`progress`,`favorite`,`userScore`,`notify`,`nextEpisode`,`nextAiringAt`,`airingStatus`,"
                    + "`lastNotifiedEpisode`,`addedAt`,`updatedAt`,`deletedAt`,`dirty`,`notes`,`rewatchCount`) "
                    + "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
        // Parameters run id, animeId, episode, watchedAt, the same order bind uses for indexes 1
        // to 4.
        return "INSERT OR IGNORE INTO `watch_events` (`id`,`animeId`,`episode`,`watchedAt`) "
                + "VALUES (nullif(?, 0),?,?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        if (kind == 0) {
            // The return keeps an anime entity from reaching the WatchEventEntity cast below.
            bindAnime(statement, (AnimeEntity) entity);
            return;
        }
        WatchEventEntity event = (WatchEventEntity) entity;
        statement.bindLong(1, event.id);
        statement.bindLong(2, event.animeId);
        statement.bindLong(3, event.episode);
        statement.bindLong(4, event.watchedAt);
    }

    /** Binds the 27 anime columns, in table order, to parameters 1 to 27. */
    public static void bindAnime(SupportSQLiteStatement statement, AnimeEntity entity) {
        // Indexes are 1-based and positional, so moving one column in the query shifts every later
        // value into the wrong column.
        statement.bindLong(1, entity.id);
        // Title, genres and status are bound with no null check, unlike the bindText columns.
        statement.bindString(2, entity.title);
        bindText(statement, 3, entity.titleNative);
        bindText(statement, 4, entity.coverImage);
        bindText(statement, 5, entity.bannerImage);
        bindText(statement, 6, entity.description);
        bindNumber(statement, 7, entity.episodesTotal);
        bindText(statement, 8, entity.format);
        statement.bindString(9, entity.genres);
        bindNumber(statement, 10, entity.averageScore);
        bindText(statement, 11, entity.studio);
        bindText(statement, 12, entity.siteUrl);
        statement.bindString(13, entity.status);
        statement.bindLong(14, entity.progress);
        // SQLite has no boolean type, so favorite, notify and dirty are stored as 1 or 0.
        statement.bindLong(15, entity.favorite ? 1L : 0L);
        bindNumber(statement, 16, entity.userScore);
        statement.bindLong(17, entity.notify ? 1L : 0L);
        bindNumber(statement, 18, entity.nextEpisode);
        bindNumber(statement, 19, entity.nextAiringAt);
        bindText(statement, 20, entity.airingStatus);
        statement.bindLong(21, entity.lastNotifiedEpisode);
        statement.bindLong(22, entity.addedAt);
        statement.bindLong(23, entity.updatedAt);
        bindNumber(statement, 24, entity.deletedAt);
        statement.bindLong(25, entity.dirty ? 1L : 0L);
        bindText(statement, 26, entity.notes);
        statement.bindLong(27, entity.rewatchCount);
    }

    /**
     * A null value is written as SQL NULL, which stays distinct from any text the column can hold.
     */
    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    /**
     * Taking Number lets Integer and Long fields share one helper; for example an Integer 80 binds
     * as 80L.
     */
    private static void bindNumber(SupportSQLiteStatement statement, int index, Number value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value.longValue());
        }
    }
}
