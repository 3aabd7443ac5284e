/*
 * Maps rows from the anime table into AnimeEntity objects, or reads one numeric value, according
 * to the kind code passed to the constructor. call() switches on kind and runs one of seven row
 * readers or an inline single-value read. Each reader gets its Cursor from b_2.l with the dao's
 * database and the stored query, looks up all 27 column positions by name, then builds entities
 * from every row or from only the first. Kinds 3 to 8 call e() on the query inside call() once the
 * cursor is closed. For kinds 0, 1, 2 and 9, that e() call happens in finalize() instead, so it is
 * tied to garbage collection and not to the read.
 */
package app.data.local;

import android.database.Cursor;

import com.melvovio.senpai.data.local.AppDatabase_Impl;

import data.coroutines.v_2;

import f2.a_2;
import f2.b_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/*
 * Runs one of the anime table queries, chosen by kind, and maps the cursor rows to AnimeEntity.
 */
public final class MediaQuery implements Callable {
   /**
    * Kind code that picks the reader in call() and decides whether finalize() calls e() on the
    * query. Codes 0 to 8 have explicit cases in call(), and any other value falls to the default
    * list reader. For example, kind 4 reads a list and calls e() at once, while kind 2 reads one
    * row and leaves e() to finalize(). The constructor does not range-check this value.
    */
   public final int kind;
   /**
    * Source of the database handle: every reader and the kind 6 branch cast dao.database to
    * AppDatabase_Impl before passing it to b_2.l. A dao whose database field is of another type
    * makes that cast throw ClassCastException as soon as call() runs.
    */
   public final AnimeDao dao;
   /**
    * The query passed to b_2.l on every path. Depending on kind, e() is called on it either in a
    * finally block inside call() or later from finalize(). Because the field is final, one
    * instance is tied to a single query for its whole life.
    */
   public final v_2 query;

   /**
    * Stores the three arguments without checks. The argument order (dao, query, kind) differs from
    * the field declaration order, so callers must pass the kind code last.
    */
   public MediaQuery(AnimeDao dao, v_2 query, int kind) {
      this.kind = kind;
      this.dao = dao;
      this.query = query;
   }

   // Reads all rows without releasing the query; finalize() releases it.
   private final Object readMediaList() {
      // The third argument to b_2.l is false here and in every other reader, so all kinds open
      // their cursor the same way and differ only in how many rows they read and whether they call
      // e().
      Cursor cursor = b_2.l((AppDatabase_Impl) dao.database, this.query, false);
      ArrayList list;
      try {
         // All 27 column positions are looked up by name once, before any row is read. The loop
         // then uses only the returned ints as indexes into the cursor getters. Renaming a column
         // in the query means changing the matching string here and in the six other readers.
         int idIndex = a_2.h(cursor, "id");
         int titleIndex = a_2.h(cursor, "title");
         int titleNativeIndex = a_2.h(cursor, "titleNative");
         int coverImageIndex = a_2.h(cursor, "coverImage");
         int bannerImageIndex = a_2.h(cursor, "bannerImage");
         int descriptionIndex = a_2.h(cursor, "description");
         int episodesTotalIndex = a_2.h(cursor, "episodesTotal");
         int formatIndex = a_2.h(cursor, "format");
         int genresIndex = a_2.h(cursor, "genres");
         int averageScoreIndex = a_2.h(cursor, "averageScore");
         int studioIndex = a_2.h(cursor, "studio");
         int siteUrlIndex = a_2.h(cursor, "siteUrl");
         int statusIndex = a_2.h(cursor, "status");
         int progressIndex = a_2.h(cursor, "progress");
         int favoriteIndex = a_2.h(cursor, "favorite");
         int userScoreIndex = a_2.h(cursor, "userScore");
         int notifyIndex = a_2.h(cursor, "notify");
         int nextEpisodeIndex = a_2.h(cursor, "nextEpisode");
         int nextAiringAtIndex = a_2.h(cursor, "nextAiringAt");
         int airingStatusIndex = a_2.h(cursor, "airingStatus");
         int lastNotifiedEpisodeIndex = a_2.h(cursor, "lastNotifiedEpisode");
         int addedAtIndex = a_2.h(cursor, "addedAt");
         int updatedAtIndex = a_2.h(cursor, "updatedAt");
         int deletedAtIndex = a_2.h(cursor, "deletedAt");
         int dirtyIndex = a_2.h(cursor, "dirty");
         int notesIndex = a_2.h(cursor, "notes");
         int rewatchCountIndex = a_2.h(cursor, "rewatchCount");
         // The list is presized to the cursor's row count. A query that matches nothing gives an
         // empty list, not null, so callers of kinds 0, 1, 5, 8 and the default can iterate the
         // result without a null check.
         list = new ArrayList<>(cursor.getCount());
         // moveToNext() starts from the position before the first row, so the loop visits every
         // row exactly once, in the order the query returns them, and stops when it returns false.
         while (cursor.moveToNext()) {
            // id, title, genres and status, and the plain int and long columns below, are read
            // without an isNull check. Only the columns guarded by isNull can come back as null in
            // the entity.
            int id = cursor.getInt(idIndex);
            String title = cursor.getString(titleIndex);
            // Pattern for nullable text columns: isNull is checked first, so a SQL NULL becomes a
            // Java null rather than whatever getString would give.
            String titleNative = cursor.isNull(titleNativeIndex) ? null : cursor.getString(titleNativeIndex);
            String coverImage = cursor.isNull(coverImageIndex) ? null : cursor.getString(coverImageIndex);
            String bannerImage = cursor.isNull(bannerImageIndex) ? null : cursor.getString(bannerImageIndex);
            String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
            // episodesTotal is boxed as Integer so that a missing count (null) stays distinct from
            // a stored 0. For example, a NULL cell gives null, and a cell holding 12 gives Integer
            // 12.
            Integer episodesTotal = cursor.isNull(episodesTotalIndex) ? null : Integer.valueOf(cursor.getInt(episodesTotalIndex));
            String format = cursor.isNull(formatIndex) ? null : cursor.getString(formatIndex);
            String genres = cursor.getString(genresIndex);
            Integer averageScore = cursor.isNull(averageScoreIndex) ? null : Integer.valueOf(cursor.getInt(averageScoreIndex));
            String studio = cursor.isNull(studioIndex) ? null : cursor.getString(studioIndex);
            String siteUrl = cursor.isNull(siteUrlIndex) ? null : cursor.getString(siteUrlIndex);
            String status = cursor.getString(statusIndex);
            int progress = cursor.getInt(progressIndex);
            // Integer columns become booleans by comparing with zero: a stored 0 gives false, and
            // 1 or any other nonzero value such as 2 gives true. notify and dirty follow the same
            // rule.
            boolean favorite = cursor.getInt(favoriteIndex) != 0;
            Integer userScore = cursor.isNull(userScoreIndex) ? null : Integer.valueOf(cursor.getInt(userScoreIndex));
            boolean notify = cursor.getInt(notifyIndex) != 0;
            Integer nextEpisode = cursor.isNull(nextEpisodeIndex) ? null : Integer.valueOf(cursor.getInt(nextEpisodeIndex));
            // nextAiringAt is read with getLong, not getInt, so large stored numbers are not cut
            // to 32 bits. NULL maps to a null Long.
            Long nextAiringAt = cursor.isNull(nextAiringAtIndex) ? null : Long.valueOf(cursor.getLong(nextAiringAtIndex));
            String airingStatus = cursor.isNull(airingStatusIndex) ? null : cursor.getString(airingStatusIndex);
            int lastNotifiedEpisode = cursor.getInt(lastNotifiedEpisodeIndex);
            long addedAt = cursor.getLong(addedAtIndex);
            long updatedAt = cursor.getLong(updatedAtIndex);
            // deletedAt is null when the cell is NULL, otherwise the stored long boxed as Long.
            // This mirrors the ternary pattern above, written as an if/else.
            Long deletedAt;
            if (cursor.isNull(deletedAtIndex)) {
               deletedAt = null;
            } else {
               deletedAt = cursor.getLong(deletedAtIndex);
            }
            boolean dirty;
            if (cursor.getInt(dirtyIndex) != 0) {
               dirty = true;
            } else {
               dirty = false;
            }
            String notes;
            if (cursor.isNull(notesIndex)) {
               notes = null;
            } else {
               notes = cursor.getString(notesIndex);
            }
            // rewatchCount is a plain int with no null check, and it is the last of the 27 values
            // passed to the constructor.
            int rewatchCount = cursor.getInt(rewatchCountIndex);
            // The 27 arguments are positional and must follow AnimeEntity's constructor order.
            // Several neighbours share a type (the String image fields, the long addedAt/updatedAt
            // pair), so swapping two of them still compiles but stores values in the wrong fields.
            list.add(new AnimeEntity(id, title, titleNative, coverImage, bannerImage, description, episodesTotal, format, genres,
                  averageScore, studio, siteUrl, status, progress, favorite, userScore, notify, nextEpisode, nextAiringAt,
                  airingStatus, lastNotifiedEpisode, addedAt, updatedAt, deletedAt, dirty, notes, rewatchCount));
         }
      } finally {
         // The cursor is closed in finally, so it is closed even if a getter or the constructor
         // throws. No e() call is made here, which is why kinds 0, 1 and the default are matched
         // with cases in finalize().
         cursor.close();
      }
      // Returns the filled list typed as Object, because call() has no generic return type.
      // Callers must cast it to a list of AnimeEntity.
      return list;
   }

   // Reads the first row without releasing the query; finalize() releases it.
   private final Object readFirstMedia() {
      // Same cursor source as the list readers. This reader serves kind 2, and its query's e()
      // call is left to finalize().
      Cursor cursor = b_2.l((AppDatabase_Impl) dao.database, query, false);
      Object result;
      try {
         // The column lookups match those in readMediaList, name for name and in the same order.
         int idIndex = a_2.h(cursor, "id");
         int titleIndex = a_2.h(cursor, "title");
         int titleNativeIndex = a_2.h(cursor, "titleNative");
         int coverImageIndex = a_2.h(cursor, "coverImage");
         int bannerImageIndex = a_2.h(cursor, "bannerImage");
         int descriptionIndex = a_2.h(cursor, "description");
         int episodesTotalIndex = a_2.h(cursor, "episodesTotal");
         int formatIndex = a_2.h(cursor, "format");
         int genresIndex = a_2.h(cursor, "genres");
         int averageScoreIndex = a_2.h(cursor, "averageScore");
         int studioIndex = a_2.h(cursor, "studio");
         int siteUrlIndex = a_2.h(cursor, "siteUrl");
         int statusIndex = a_2.h(cursor, "status");
         int progressIndex = a_2.h(cursor, "progress");
         int favoriteIndex = a_2.h(cursor, "favorite");
         int userScoreIndex = a_2.h(cursor, "userScore");
         int notifyIndex = a_2.h(cursor, "notify");
         int nextEpisodeIndex = a_2.h(cursor, "nextEpisode");
         int nextAiringAtIndex = a_2.h(cursor, "nextAiringAt");
         int airingStatusIndex = a_2.h(cursor, "airingStatus");
         int lastNotifiedEpisodeIndex = a_2.h(cursor, "lastNotifiedEpisode");
         int addedAtIndex = a_2.h(cursor, "addedAt");
         int updatedAtIndex = a_2.h(cursor, "updatedAt");
         int deletedAtIndex = a_2.h(cursor, "deletedAt");
         int dirtyIndex = a_2.h(cursor, "dirty");
         int notesIndex = a_2.h(cursor, "notes");
         int rewatchCountIndex = a_2.h(cursor, "rewatchCount");
         // moveToFirst() returns false when the query yields no rows. In that case result stays
         // null and the method returns null, so callers of kind 2 must handle a missing entity.
         boolean moveToFirst = cursor.moveToFirst();
         String notes = null;
         result = null;
         // Only the first row is mapped. Any further rows the query returns are ignored without
         // being read.
         if (moveToFirst) {
            int id = cursor.getInt(idIndex);
            String title = cursor.getString(titleIndex);
            String titleNative = cursor.isNull(titleNativeIndex) ? null : cursor.getString(titleNativeIndex);
            String coverImage = cursor.isNull(coverImageIndex) ? null : cursor.getString(coverImageIndex);
            String bannerImage = cursor.isNull(bannerImageIndex) ? null : cursor.getString(bannerImageIndex);
            String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
            Integer episodesTotal = cursor.isNull(episodesTotalIndex) ? null : Integer.valueOf(cursor.getInt(episodesTotalIndex));
            String format = cursor.isNull(formatIndex) ? null : cursor.getString(formatIndex);
            String genres = cursor.getString(genresIndex);
            Integer averageScore = cursor.isNull(averageScoreIndex) ? null : Integer.valueOf(cursor.getInt(averageScoreIndex));
            String studio = cursor.isNull(studioIndex) ? null : cursor.getString(studioIndex);
            String siteUrl = cursor.isNull(siteUrlIndex) ? null : cursor.getString(siteUrlIndex);
            String status = cursor.getString(statusIndex);
            int progress = cursor.getInt(progressIndex);
            // Same zero test as in the list readers, written as an if/else: for example, a stored
            // 0 gives false and 1 gives true.
            boolean favorite;
            if (cursor.getInt(favoriteIndex) != 0) {
               favorite = true;
            } else {
               favorite = false;
            }
            // userScore stays null for a NULL cell, and otherwise the int is autoboxed to Integer.
            Integer userScore;
            if (cursor.isNull(userScoreIndex)) {
               userScore = null;
            } else {
               userScore = cursor.getInt(userScoreIndex);
            }
            boolean notify;
            if (cursor.getInt(notifyIndex) != 0) {
               notify = true;
            } else {
               notify = false;
            }
            Integer nextEpisode;
            if (cursor.isNull(nextEpisodeIndex)) {
               nextEpisode = null;
            } else {
               nextEpisode = cursor.getInt(nextEpisodeIndex);
            }
            Long nextAiringAt;
            if (cursor.isNull(nextAiringAtIndex)) {
               nextAiringAt = null;
            } else {
               nextAiringAt = cursor.getLong(nextAiringAtIndex);
            }
            String airingStatus;
            if (cursor.isNull(airingStatusIndex)) {
               airingStatus = null;
            } else {
               airingStatus = cursor.getString(airingStatusIndex);
            }
            // lastNotifiedEpisode, addedAt and updatedAt have no null check and go straight into
            // primitive arguments.
            int lastNotifiedEpisode = cursor.getInt(lastNotifiedEpisodeIndex);
            long addedAt = cursor.getLong(addedAtIndex);
            long updatedAt = cursor.getLong(updatedAtIndex);
            Long deletedAt;
            if (cursor.isNull(deletedAtIndex)) {
               deletedAt = null;
            } else {
               deletedAt = cursor.getLong(deletedAtIndex);
            }
            boolean dirty;
            if (cursor.getInt(dirtyIndex) != 0) {
               dirty = true;
            } else {
               dirty = false;
            }
            // notes keeps its null default from before the row check unless the cell holds a
            // value. So a NULL notes cell reaches the entity as null.
            if (!cursor.isNull(notesIndex)) {
               notes = cursor.getString(notesIndex);
               result = notes;
            }
            int rewatchCount = cursor.getInt(rewatchCountIndex);
            // result is assigned the new entity here, so on a non-empty cursor the method returns
            // this AnimeEntity.
            result = new AnimeEntity(id, title, titleNative, coverImage, bannerImage, description, episodesTotal, format, genres,
                  averageScore, studio, siteUrl, status, progress, favorite, userScore, notify, nextEpisode, nextAiringAt,
                  airingStatus, lastNotifiedEpisode, addedAt, updatedAt, deletedAt, dirty, notes, rewatchCount);
         }
      } finally {
         // Only the cursor is closed here; the matching e() call for kind 2 is in finalize().
         cursor.close();
      }
      return result;
   }

   /**
    * Reads the first row like readFirstMedia, but its finally block also calls e() on the query.
    * It serves kind 3, and finalize() makes no e() call for that kind.
    */
   private final Object readFirstMediaReleased() {
      AppDatabase_Impl database = (AppDatabase_Impl) dao.database;
      v_2 query = this.query;
      // The database and query are copied into locals first, and the finally block below uses the
      // local query for its e() call.
      Cursor cursor = b_2.l(database, query, false);
      Object result;
      try {
         int idIndex = a_2.h(cursor, "id");
         int titleIndex = a_2.h(cursor, "title");
         int titleNativeIndex = a_2.h(cursor, "titleNative");
         int coverImageIndex = a_2.h(cursor, "coverImage");
         int bannerImageIndex = a_2.h(cursor, "bannerImage");
         int descriptionIndex = a_2.h(cursor, "description");
         int episodesTotalIndex = a_2.h(cursor, "episodesTotal");
         int formatIndex = a_2.h(cursor, "format");
         int genresIndex = a_2.h(cursor, "genres");
         int averageScoreIndex = a_2.h(cursor, "averageScore");
         int studioIndex = a_2.h(cursor, "studio");
         int siteUrlIndex = a_2.h(cursor, "siteUrl");
         int statusIndex = a_2.h(cursor, "status");
         int progressIndex = a_2.h(cursor, "progress");
         int favoriteIndex = a_2.h(cursor, "favorite");
         int userScoreIndex = a_2.h(cursor, "userScore");
         int notifyIndex = a_2.h(cursor, "notify");
         int nextEpisodeIndex = a_2.h(cursor, "nextEpisode");
         int nextAiringAtIndex = a_2.h(cursor, "nextAiringAt");
         int airingStatusIndex = a_2.h(cursor, "airingStatus");
         int lastNotifiedEpisodeIndex = a_2.h(cursor, "lastNotifiedEpisode");
         int addedAtIndex = a_2.h(cursor, "addedAt");
         int updatedAtIndex = a_2.h(cursor, "updatedAt");
         int deletedAtIndex = a_2.h(cursor, "deletedAt");
         int dirtyIndex = a_2.h(cursor, "dirty");
         int notesIndex = a_2.h(cursor, "notes");
         int rewatchCountIndex = a_2.h(cursor, "rewatchCount");
         // As in readFirstMedia: with no rows this returns null, and with several rows only the
         // first is used.
         boolean moveToFirst = cursor.moveToFirst();
         String notes = null;
         result = null;
         if (moveToFirst) {
            int id = cursor.getInt(idIndex);
            String title = cursor.getString(titleIndex);
            String titleNative = cursor.isNull(titleNativeIndex) ? null : cursor.getString(titleNativeIndex);
            String coverImage = cursor.isNull(coverImageIndex) ? null : cursor.getString(coverImageIndex);
            String bannerImage = cursor.isNull(bannerImageIndex) ? null : cursor.getString(bannerImageIndex);
            String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
            Integer episodesTotal = cursor.isNull(episodesTotalIndex) ? null : Integer.valueOf(cursor.getInt(episodesTotalIndex));
            String format = cursor.isNull(formatIndex) ? null : cursor.getString(formatIndex);
            String genres = cursor.getString(genresIndex);
            Integer averageScore = cursor.isNull(averageScoreIndex) ? null : Integer.valueOf(cursor.getInt(averageScoreIndex));
            String studio = cursor.isNull(studioIndex) ? null : cursor.getString(studioIndex);
            String siteUrl = cursor.isNull(siteUrlIndex) ? null : cursor.getString(siteUrlIndex);
            String status = cursor.getString(statusIndex);
            int progress = cursor.getInt(progressIndex);
            boolean favorite;
            if (cursor.getInt(favoriteIndex) != 0) {
               favorite = true;
            } else {
               favorite = false;
            }
            Integer userScore;
            if (cursor.isNull(userScoreIndex)) {
               userScore = null;
            } else {
               userScore = cursor.getInt(userScoreIndex);
            }
            boolean notify;
            if (cursor.getInt(notifyIndex) != 0) {
               notify = true;
            } else {
               notify = false;
            }
            Integer nextEpisode;
            if (cursor.isNull(nextEpisodeIndex)) {
               nextEpisode = null;
            } else {
               nextEpisode = cursor.getInt(nextEpisodeIndex);
            }
            Long nextAiringAt;
            if (cursor.isNull(nextAiringAtIndex)) {
               nextAiringAt = null;
            } else {
               nextAiringAt = cursor.getLong(nextAiringAtIndex);
            }
            String airingStatus;
            if (cursor.isNull(airingStatusIndex)) {
               airingStatus = null;
            } else {
               airingStatus = cursor.getString(airingStatusIndex);
            }
            int lastNotifiedEpisode = cursor.getInt(lastNotifiedEpisodeIndex);
            long addedAt = cursor.getLong(addedAtIndex);
            long updatedAt = cursor.getLong(updatedAtIndex);
            Long deletedAt;
            if (cursor.isNull(deletedAtIndex)) {
               deletedAt = null;
            } else {
               deletedAt = cursor.getLong(deletedAtIndex);
            }
            // Same nonzero test: dirty is true for any nonzero stored value.
            boolean dirty;
            if (cursor.getInt(dirtyIndex) != 0) {
               dirty = true;
            } else {
               dirty = false;
            }
            if (!cursor.isNull(notesIndex)) {
               notes = cursor.getString(notesIndex);
               result = notes;
            }
            int rewatchCount = cursor.getInt(rewatchCountIndex);
            // The entity built here becomes the return value. The fields come from the first row
            // only.
            result = new AnimeEntity(id, title, titleNative, coverImage, bannerImage, description, episodesTotal, format, genres,
                  averageScore, studio, siteUrl, status, progress, favorite, userScore, notify, nextEpisode, nextAiringAt,
                  airingStatus, lastNotifiedEpisode, addedAt, updatedAt, deletedAt, dirty, notes, rewatchCount);
         }
      } finally {
         // The cursor is closed before e() is called on the query, and both calls run whether or
         // not mapping threw.
         cursor.close();
         query.e();
      }
      return result;
   }

   /**
    * List reader for kind 4: the same row mapping as readMediaList, plus an e() call on the query
    * in finally.
    */
   private final Object readMediaListReleased() {
      AppDatabase_Impl database = (AppDatabase_Impl) dao.database;
      v_2 query = this.query;
      Cursor cursor = b_2.l(database, query, false);
      ArrayList list;
      try {
         int idIndex = a_2.h(cursor, "id");
         int titleIndex = a_2.h(cursor, "title");
         int titleNativeIndex = a_2.h(cursor, "titleNative");
         int coverImageIndex = a_2.h(cursor, "coverImage");
         int bannerImageIndex = a_2.h(cursor, "bannerImage");
         int descriptionIndex = a_2.h(cursor, "description");
         int episodesTotalIndex = a_2.h(cursor, "episodesTotal");
         int formatIndex = a_2.h(cursor, "format");
         int genresIndex = a_2.h(cursor, "genres");
         int averageScoreIndex = a_2.h(cursor, "averageScore");
         int studioIndex = a_2.h(cursor, "studio");
         int siteUrlIndex = a_2.h(cursor, "siteUrl");
         int statusIndex = a_2.h(cursor, "status");
         int progressIndex = a_2.h(cursor, "progress");
         int favoriteIndex = a_2.h(cursor, "favorite");
         int userScoreIndex = a_2.h(cursor, "userScore");
         int notifyIndex = a_2.h(cursor, "notify");
         int nextEpisodeIndex = a_2.h(cursor, "nextEpisode");
         int nextAiringAtIndex = a_2.h(cursor, "nextAiringAt");
         int airingStatusIndex = a_2.h(cursor, "airingStatus");
         int lastNotifiedEpisodeIndex = a_2.h(cursor, "lastNotifiedEpisode");
         int addedAtIndex = a_2.h(cursor, "addedAt");
         int updatedAtIndex = a_2.h(cursor, "updatedAt");
         int deletedAtIndex = a_2.h(cursor, "deletedAt");
         int dirtyIndex = a_2.h(cursor, "dirty");
         int notesIndex = a_2.h(cursor, "notes");
         int rewatchCountIndex = a_2.h(cursor, "rewatchCount");
         // Presized to the row count; an empty result gives an empty list.
         list = new ArrayList<>(cursor.getCount());
         while (cursor.moveToNext()) {
            int id = cursor.getInt(idIndex);
            String title = cursor.getString(titleIndex);
            String titleNative = cursor.isNull(titleNativeIndex) ? null : cursor.getString(titleNativeIndex);
            String coverImage = cursor.isNull(coverImageIndex) ? null : cursor.getString(coverImageIndex);
            String bannerImage = cursor.isNull(bannerImageIndex) ? null : cursor.getString(bannerImageIndex);
            String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
            Integer episodesTotal = cursor.isNull(episodesTotalIndex) ? null : Integer.valueOf(cursor.getInt(episodesTotalIndex));
            String format = cursor.isNull(formatIndex) ? null : cursor.getString(formatIndex);
            String genres = cursor.getString(genresIndex);
            Integer averageScore = cursor.isNull(averageScoreIndex) ? null : Integer.valueOf(cursor.getInt(averageScoreIndex));
            String studio = cursor.isNull(studioIndex) ? null : cursor.getString(studioIndex);
            String siteUrl = cursor.isNull(siteUrlIndex) ? null : cursor.getString(siteUrlIndex);
            String status = cursor.getString(statusIndex);
            int progress = cursor.getInt(progressIndex);
            // favorite and notify use the zero test; for example, 0 gives false and 3 gives true.
            boolean favorite = cursor.getInt(favoriteIndex) != 0;
            Integer userScore = cursor.isNull(userScoreIndex) ? null : Integer.valueOf(cursor.getInt(userScoreIndex));
            boolean notify = cursor.getInt(notifyIndex) != 0;
            Integer nextEpisode = cursor.isNull(nextEpisodeIndex) ? null : Integer.valueOf(cursor.getInt(nextEpisodeIndex));
            Long nextAiringAt = cursor.isNull(nextAiringAtIndex) ? null : Long.valueOf(cursor.getLong(nextAiringAtIndex));
            String airingStatus = cursor.isNull(airingStatusIndex) ? null : cursor.getString(airingStatusIndex);
            int lastNotifiedEpisode = cursor.getInt(lastNotifiedEpisodeIndex);
            long addedAt = cursor.getLong(addedAtIndex);
            long updatedAt = cursor.getLong(updatedAtIndex);
            Long deletedAt;
            if (cursor.isNull(deletedAtIndex)) {
               deletedAt = null;
            } else {
               deletedAt = cursor.getLong(deletedAtIndex);
            }
            boolean dirty;
            if (cursor.getInt(dirtyIndex) != 0) {
               dirty = true;
            } else {
               dirty = false;
            }
            String notes;
            if (cursor.isNull(notesIndex)) {
               notes = null;
            } else {
               notes = cursor.getString(notesIndex);
            }
            int rewatchCount = cursor.getInt(rewatchCountIndex);
            list.add(new AnimeEntity(id, title, titleNative, coverImage, bannerImage, description, episodesTotal, format, genres,
                  averageScore, studio, siteUrl, status, progress, favorite, userScore, notify, nextEpisode, nextAiringAt,
                  airingStatus, lastNotifiedEpisode, addedAt, updatedAt, deletedAt, dirty, notes, rewatchCount));
         }
      } finally {
         cursor.close();
         // e() runs after close() in finally, so it happens within call() for kind 4.
         query.e();
      }
      return list;
   }

   /**
    * Serves kind 5. Despite the different name, the body matches readMediaListReleased, including
    * the e() call in finally.
    */
   private final Object readMediaListAlt() {
      AppDatabase_Impl database = (AppDatabase_Impl) dao.database;
      v_2 query = this.query;
      Cursor cursor = b_2.l(database, query, false);
      ArrayList list;
      try {
         int idIndex = a_2.h(cursor, "id");
         int titleIndex = a_2.h(cursor, "title");
         int titleNativeIndex = a_2.h(cursor, "titleNative");
         int coverImageIndex = a_2.h(cursor, "coverImage");
         int bannerImageIndex = a_2.h(cursor, "bannerImage");
         int descriptionIndex = a_2.h(cursor, "description");
         int episodesTotalIndex = a_2.h(cursor, "episodesTotal");
         int formatIndex = a_2.h(cursor, "format");
         int genresIndex = a_2.h(cursor, "genres");
         int averageScoreIndex = a_2.h(cursor, "averageScore");
         int studioIndex = a_2.h(cursor, "studio");
         int siteUrlIndex = a_2.h(cursor, "siteUrl");
         int statusIndex = a_2.h(cursor, "status");
         int progressIndex = a_2.h(cursor, "progress");
         int favoriteIndex = a_2.h(cursor, "favorite");
         int userScoreIndex = a_2.h(cursor, "userScore");
         int notifyIndex = a_2.h(cursor, "notify");
         int nextEpisodeIndex = a_2.h(cursor, "nextEpisode");
         int nextAiringAtIndex = a_2.h(cursor, "nextAiringAt");
         int airingStatusIndex = a_2.h(cursor, "airingStatus");
         int lastNotifiedEpisodeIndex = a_2.h(cursor, "lastNotifiedEpisode");
         int addedAtIndex = a_2.h(cursor, "addedAt");
         int updatedAtIndex = a_2.h(cursor, "updatedAt");
         int deletedAtIndex = a_2.h(cursor, "deletedAt");
         int dirtyIndex = a_2.h(cursor, "dirty");
         int notesIndex = a_2.h(cursor, "notes");
         int rewatchCountIndex = a_2.h(cursor, "rewatchCount");
         // The list starts at the cursor's row count and ends with one entity per row.
         list = new ArrayList<>(cursor.getCount());
         while (cursor.moveToNext()) {
            int id = cursor.getInt(idIndex);
            String title = cursor.getString(titleIndex);
            String titleNative = cursor.isNull(titleNativeIndex) ? null : cursor.getString(titleNativeIndex);
            String coverImage = cursor.isNull(coverImageIndex) ? null : cursor.getString(coverImageIndex);
            String bannerImage = cursor.isNull(bannerImageIndex) ? null : cursor.getString(bannerImageIndex);
            String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
            Integer episodesTotal = cursor.isNull(episodesTotalIndex) ? null : Integer.valueOf(cursor.getInt(episodesTotalIndex));
            String format = cursor.isNull(formatIndex) ? null : cursor.getString(formatIndex);
            String genres = cursor.getString(genresIndex);
            Integer averageScore = cursor.isNull(averageScoreIndex) ? null : Integer.valueOf(cursor.getInt(averageScoreIndex));
            String studio = cursor.isNull(studioIndex) ? null : cursor.getString(studioIndex);
            String siteUrl = cursor.isNull(siteUrlIndex) ? null : cursor.getString(siteUrlIndex);
            String status = cursor.getString(statusIndex);
            int progress = cursor.getInt(progressIndex);
            boolean favorite = cursor.getInt(favoriteIndex) != 0;
            Integer userScore = cursor.isNull(userScoreIndex) ? null : Integer.valueOf(cursor.getInt(userScoreIndex));
            boolean notify = cursor.getInt(notifyIndex) != 0;
            Integer nextEpisode = cursor.isNull(nextEpisodeIndex) ? null : Integer.valueOf(cursor.getInt(nextEpisodeIndex));
            Long nextAiringAt = cursor.isNull(nextAiringAtIndex) ? null : Long.valueOf(cursor.getLong(nextAiringAtIndex));
            String airingStatus = cursor.isNull(airingStatusIndex) ? null : cursor.getString(airingStatusIndex);
            int lastNotifiedEpisode = cursor.getInt(lastNotifiedEpisodeIndex);
            long addedAt = cursor.getLong(addedAtIndex);
            long updatedAt = cursor.getLong(updatedAtIndex);
            Long deletedAt;
            if (cursor.isNull(deletedAtIndex)) {
               deletedAt = null;
            } else {
               deletedAt = cursor.getLong(deletedAtIndex);
            }
            boolean dirty;
            if (cursor.getInt(dirtyIndex) != 0) {
               dirty = true;
            } else {
               dirty = false;
            }
            String notes;
            if (cursor.isNull(notesIndex)) {
               notes = null;
            } else {
               notes = cursor.getString(notesIndex);
            }
            int rewatchCount = cursor.getInt(rewatchCountIndex);
            list.add(new AnimeEntity(id, title, titleNative, coverImage, bannerImage, description, episodesTotal, format, genres,
                  averageScore, studio, siteUrl, status, progress, favorite, userScore, notify, nextEpisode, nextAiringAt,
                  airingStatus, lastNotifiedEpisode, addedAt, updatedAt, deletedAt, dirty, notes, rewatchCount));
         }
      } finally {
         cursor.close();
         // As with kind 4, e() is called after the cursor is closed, inside call().
         query.e();
      }
      return list;
   }

   /**
    * Serves kind 7. The body matches readFirstMediaReleased: first row only, null when there are
    * no rows, and e() called in finally.
    */
   private final Object readFirstMediaReleasedAlt() {
      AppDatabase_Impl database = (AppDatabase_Impl) dao.database;
      v_2 query = this.query;
      Cursor cursor = b_2.l(database, query, false);
      Object result;
      try {
         int idIndex = a_2.h(cursor, "id");
         int titleIndex = a_2.h(cursor, "title");
         int titleNativeIndex = a_2.h(cursor, "titleNative");
         int coverImageIndex = a_2.h(cursor, "coverImage");
         int bannerImageIndex = a_2.h(cursor, "bannerImage");
         int descriptionIndex = a_2.h(cursor, "description");
         int episodesTotalIndex = a_2.h(cursor, "episodesTotal");
         int formatIndex = a_2.h(cursor, "format");
         int genresIndex = a_2.h(cursor, "genres");
         int averageScoreIndex = a_2.h(cursor, "averageScore");
         int studioIndex = a_2.h(cursor, "studio");
         int siteUrlIndex = a_2.h(cursor, "siteUrl");
         int statusIndex = a_2.h(cursor, "status");
         int progressIndex = a_2.h(cursor, "progress");
         int favoriteIndex = a_2.h(cursor, "favorite");
         int userScoreIndex = a_2.h(cursor, "userScore");
         int notifyIndex = a_2.h(cursor, "notify");
         int nextEpisodeIndex = a_2.h(cursor, "nextEpisode");
         int nextAiringAtIndex = a_2.h(cursor, "nextAiringAt");
         int airingStatusIndex = a_2.h(cursor, "airingStatus");
         int lastNotifiedEpisodeIndex = a_2.h(cursor, "lastNotifiedEpisode");
         int addedAtIndex = a_2.h(cursor, "addedAt");
         int updatedAtIndex = a_2.h(cursor, "updatedAt");
         int deletedAtIndex = a_2.h(cursor, "deletedAt");
         int dirtyIndex = a_2.h(cursor, "dirty");
         int notesIndex = a_2.h(cursor, "notes");
         int rewatchCountIndex = a_2.h(cursor, "rewatchCount");
         // An empty cursor leaves result null, so kind 7 can return null just like kinds 2 and 3.
         boolean moveToFirst = cursor.moveToFirst();
         String notes = null;
         result = null;
         if (moveToFirst) {
            int id = cursor.getInt(idIndex);
            String title = cursor.getString(titleIndex);
            String titleNative = cursor.isNull(titleNativeIndex) ? null : cursor.getString(titleNativeIndex);
            String coverImage = cursor.isNull(coverImageIndex) ? null : cursor.getString(coverImageIndex);
            String bannerImage = cursor.isNull(bannerImageIndex) ? null : cursor.getString(bannerImageIndex);
            String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
            Integer episodesTotal = cursor.isNull(episodesTotalIndex) ? null : Integer.valueOf(cursor.getInt(episodesTotalIndex));
            String format = cursor.isNull(formatIndex) ? null : cursor.getString(formatIndex);
            String genres = cursor.getString(genresIndex);
            Integer averageScore = cursor.isNull(averageScoreIndex) ? null : Integer.valueOf(cursor.getInt(averageScoreIndex));
            String studio = cursor.isNull(studioIndex) ? null : cursor.getString(studioIndex);
            String siteUrl = cursor.isNull(siteUrlIndex) ? null : cursor.getString(siteUrlIndex);
            String status = cursor.getString(statusIndex);
            int progress = cursor.getInt(progressIndex);
            boolean favorite;
            if (cursor.getInt(favoriteIndex) != 0) {
               favorite = true;
            } else {
               favorite = false;
            }
            Integer userScore;
            if (cursor.isNull(userScoreIndex)) {
               userScore = null;
            } else {
               userScore = cursor.getInt(userScoreIndex);
            }
            boolean notify;
            if (cursor.getInt(notifyIndex) != 0) {
               notify = true;
            } else {
               notify = false;
            }
            Integer nextEpisode;
            if (cursor.isNull(nextEpisodeIndex)) {
               nextEpisode = null;
            } else {
               nextEpisode = cursor.getInt(nextEpisodeIndex);
            }
            Long nextAiringAt;
            if (cursor.isNull(nextAiringAtIndex)) {
               nextAiringAt = null;
            } else {
               nextAiringAt = cursor.getLong(nextAiringAtIndex);
            }
            String airingStatus;
            if (cursor.isNull(airingStatusIndex)) {
               airingStatus = null;
            } else {
               airingStatus = cursor.getString(airingStatusIndex);
            }
            int lastNotifiedEpisode = cursor.getInt(lastNotifiedEpisodeIndex);
            long addedAt = cursor.getLong(addedAtIndex);
            long updatedAt = cursor.getLong(updatedAtIndex);
            Long deletedAt;
            if (cursor.isNull(deletedAtIndex)) {
               deletedAt = null;
            } else {
               deletedAt = cursor.getLong(deletedAtIndex);
            }
            boolean dirty;
            if (cursor.getInt(dirtyIndex) != 0) {
               dirty = true;
            } else {
               dirty = false;
            }
            if (!cursor.isNull(notesIndex)) {
               notes = cursor.getString(notesIndex);
               result = notes;
            }
            int rewatchCount = cursor.getInt(rewatchCountIndex);
            // result becomes the entity built from the first row.
            result = new AnimeEntity(id, title, titleNative, coverImage, bannerImage, description, episodesTotal, format, genres,
                  averageScore, studio, siteUrl, status, progress, favorite, userScore, notify, nextEpisode, nextAiringAt,
                  airingStatus, lastNotifiedEpisode, addedAt, updatedAt, deletedAt, dirty, notes, rewatchCount);
         }
      } finally {
         cursor.close();
         // e() after close(), so finalize() has nothing to call for kind 7.
         query.e();
      }
      return result;
   }

   /**
    * Serves kind 8 with the same list mapping and the same close-then-e() finally block as kinds 4
    * and 5.
    */
   private final Object readMediaListReleasedAlt() {
      AppDatabase_Impl database = (AppDatabase_Impl) dao.database;
      v_2 query = this.query;
      Cursor cursor = b_2.l(database, query, false);
      ArrayList list;
      try {
         int idIndex = a_2.h(cursor, "id");
         int titleIndex = a_2.h(cursor, "title");
         int titleNativeIndex = a_2.h(cursor, "titleNative");
         int coverImageIndex = a_2.h(cursor, "coverImage");
         int bannerImageIndex = a_2.h(cursor, "bannerImage");
         int descriptionIndex = a_2.h(cursor, "description");
         int episodesTotalIndex = a_2.h(cursor, "episodesTotal");
         int formatIndex = a_2.h(cursor, "format");
         int genresIndex = a_2.h(cursor, "genres");
         int averageScoreIndex = a_2.h(cursor, "averageScore");
         int studioIndex = a_2.h(cursor, "studio");
         int siteUrlIndex = a_2.h(cursor, "siteUrl");
         int statusIndex = a_2.h(cursor, "status");
         int progressIndex = a_2.h(cursor, "progress");
         int favoriteIndex = a_2.h(cursor, "favorite");
         int userScoreIndex = a_2.h(cursor, "userScore");
         int notifyIndex = a_2.h(cursor, "notify");
         int nextEpisodeIndex = a_2.h(cursor, "nextEpisode");
         int nextAiringAtIndex = a_2.h(cursor, "nextAiringAt");
         int airingStatusIndex = a_2.h(cursor, "airingStatus");
         int lastNotifiedEpisodeIndex = a_2.h(cursor, "lastNotifiedEpisode");
         int addedAtIndex = a_2.h(cursor, "addedAt");
         int updatedAtIndex = a_2.h(cursor, "updatedAt");
         int deletedAtIndex = a_2.h(cursor, "deletedAt");
         int dirtyIndex = a_2.h(cursor, "dirty");
         int notesIndex = a_2.h(cursor, "notes");
         int rewatchCountIndex = a_2.h(cursor, "rewatchCount");
         // Presized list; zero rows give an empty list.
         list = new ArrayList<>(cursor.getCount());
         while (cursor.moveToNext()) {
            int id = cursor.getInt(idIndex);
            String title = cursor.getString(titleIndex);
            String titleNative = cursor.isNull(titleNativeIndex) ? null : cursor.getString(titleNativeIndex);
            String coverImage = cursor.isNull(coverImageIndex) ? null : cursor.getString(coverImageIndex);
            String bannerImage = cursor.isNull(bannerImageIndex) ? null : cursor.getString(bannerImageIndex);
            String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
            Integer episodesTotal = cursor.isNull(episodesTotalIndex) ? null : Integer.valueOf(cursor.getInt(episodesTotalIndex));
            String format = cursor.isNull(formatIndex) ? null : cursor.getString(formatIndex);
            String genres = cursor.getString(genresIndex);
            Integer averageScore = cursor.isNull(averageScoreIndex) ? null : Integer.valueOf(cursor.getInt(averageScoreIndex));
            String studio = cursor.isNull(studioIndex) ? null : cursor.getString(studioIndex);
            String siteUrl = cursor.isNull(siteUrlIndex) ? null : cursor.getString(siteUrlIndex);
            String status = cursor.getString(statusIndex);
            int progress = cursor.getInt(progressIndex);
            boolean favorite = cursor.getInt(favoriteIndex) != 0;
            Integer userScore = cursor.isNull(userScoreIndex) ? null : Integer.valueOf(cursor.getInt(userScoreIndex));
            boolean notify = cursor.getInt(notifyIndex) != 0;
            Integer nextEpisode = cursor.isNull(nextEpisodeIndex) ? null : Integer.valueOf(cursor.getInt(nextEpisodeIndex));
            Long nextAiringAt = cursor.isNull(nextAiringAtIndex) ? null : Long.valueOf(cursor.getLong(nextAiringAtIndex));
            String airingStatus = cursor.isNull(airingStatusIndex) ? null : cursor.getString(airingStatusIndex);
            int lastNotifiedEpisode = cursor.getInt(lastNotifiedEpisodeIndex);
            long addedAt = cursor.getLong(addedAtIndex);
            long updatedAt = cursor.getLong(updatedAtIndex);
            Long deletedAt;
            if (cursor.isNull(deletedAtIndex)) {
               deletedAt = null;
            } else {
               deletedAt = cursor.getLong(deletedAtIndex);
            }
            boolean dirty;
            if (cursor.getInt(dirtyIndex) != 0) {
               dirty = true;
            } else {
               dirty = false;
            }
            String notes;
            if (cursor.isNull(notesIndex)) {
               notes = null;
            } else {
               notes = cursor.getString(notesIndex);
            }
            int rewatchCount = cursor.getInt(rewatchCountIndex);
            list.add(new AnimeEntity(id, title, titleNative, coverImage, bannerImage, description, episodesTotal, format, genres,
                  averageScore, studio, siteUrl, status, progress, favorite, userScore, notify, nextEpisode, nextAiringAt,
                  airingStatus, lastNotifiedEpisode, addedAt, updatedAt, deletedAt, dirty, notes, rewatchCount));
         }
      } finally {
         cursor.close();
         // e() here means finalize() takes its default branch for kind 8.
         query.e();
      }
      return list;
   }

   /**
    * Entry point for running the query, for example on an executor. The kind code picks the
    * reader, and the result is returned as a raw Object: a list of AnimeEntity, one AnimeEntity or
    * null, or a Long or null for kind 6.
    */
   @Override
   public final Object call() {
      // Kinds 0, 1 and the default run the same list reader without calling e(). Kind 2 reads one
      // row without calling e(). Kinds 3 to 8 call e() before returning.
      switch (kind) {
         // Kinds 0 and 1 run the same code here, and finalize() also treats them the same way.
         case 0:
            return readMediaList();
         case 1:
            return readMediaList();
         // Kind 2 returns one entity or null, and its e() call comes only from finalize().
         case 2:
            return readFirstMedia();
         case 3:
            return readFirstMediaReleased();
         case 4:
            return readMediaListReleased();
         case 5:
            return readMediaListAlt();
         // Kind 6 maps no entity: it reads a single number from column 0 of the first row,
         // ignoring column names entirely.
         case 6:
            {
               AppDatabase_Impl database = (AppDatabase_Impl) dao.database;
               v_2 query = this.query;
               // Same cursor source and flag as the readers, so the query for this kind must put
               // the wanted value in its first column.
               Cursor cursor = b_2.l(database, query, false);
               try {
                  // Returns null for an empty cursor or a NULL first cell, and otherwise the value
                  // as a Long. For example, a first row holding 42 gives Long 42, and no rows give
                  // null.
                  return cursor.moveToFirst() && !cursor.isNull(0) ? Long.valueOf(cursor.getLong(0)) : null;
               } finally {
                  cursor.close();
                  // As with kinds 3 to 8, e() is called here after the cursor is closed, so
                  // finalize() takes its default branch for kind 6.
                  query.e();
               }
            }
         case 7:
            return readFirstMediaReleasedAlt();
         case 8:
            return readMediaListReleasedAlt();
         // Any kind without its own case, such as 9 or a negative number, reads a full list like
         // kind 0 and does not call e().
         default:
            return readMediaList();
      }
   }

   // Releases the query for the kinds whose readers in call() leave it open.
   @Override
   public void finalize() throws Throwable {
      // finalize() runs only when the garbage collector finalizes this object, so for the kinds
      // handled here, e() is called at an unspecified time after call() has returned. It is called
      // even if call() never ran.
      switch (kind) {
         // Kinds 0, 1 and 2 match the readers that close the cursor without calling e().
         case 0:
            query.e();
            return;
         case 1:
            query.e();
            return;
         case 2:
            query.e();
            return;
         // Kind 9 reaches the default list reader in call(), which does not call e(), so this case
         // supplies that call.
         case 9:
            query.e();
            return;
         // Every other kind, including 3 to 8, only runs Object's finalize(): those kinds either
         // called e() during call() or have no case here.
         default:
            super.finalize();
            return;
      }
   }
}
