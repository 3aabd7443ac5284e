/*
 * Immutable record of one tracked anime with user progress, airing schedule and sync bookkeeping
 * fields, plus values derived from them. The static copy builds a changed instance by choosing,
 * for each field, between the source entity and a supplied value under a bit mask. episodesAiredAt
 * works out how many episodes are out at a given moment from nextEpisode, nextAiringAt,
 * episodesTotal and airingStatus. unwatchedAiredEpisodes subtracts progress from that count at the
 * current clock time. equals, hashCode and toString cover every field, so two instances that
 * differ only in a timestamp or the dirty flag are unequal.
 */
package app.data.local;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import numbers.IntHashing;

import text.StringHashing;

import values.PrimitiveHashing;

import java.util.ArrayList;
import java.util.List;

public final class AnimeEntity {
    public final int id;
    public final String title;
    public final String titleNative;
    public final String coverImage;
    public final String bannerImage;
    public final String description;
    /**
     * Nullable; when present it caps the aired count in episodesAiredAt, and it is returned as is
     * when no next episode is known.
     */
    public final Integer episodesTotal;
    public final String format;
    /**
     * Single comma-separated string; splitGenres turns it into a list.
     */
    public final String genres;
    public final Integer averageScore;
    public final String studio;
    public final String siteUrl;
    public final String status;
    /**
     * Episodes watched; unwatchedAiredEpisodes subtracts it from the aired count.
     */
    public final int progress;
    public final boolean favorite;
    public final Integer userScore;
    public final boolean notify;
    /**
     * Nullable; when null, episodesAiredAt ignores nextAiringAt and falls back to airingStatus and
     * episodesTotal.
     */
    public final Integer nextEpisode;
    // Airing time of nextEpisode, in seconds
    public final Long nextAiringAt;
    /**
     * The value NOT_YET_RELEASED makes episodesAiredAt return 0 when nextEpisode is null.
     */
    public final String airingStatus;
    public final int lastNotifiedEpisode;
    public final long addedAt;
    public final long updatedAt;
    public final Long deletedAt;
    public final boolean dirty;
    public final String notes;
    public final int rewatchCount;

    /**
     * Stores each argument as given, with no checks or defaults; argument order matches field
     * order, with id first and rewatchCount last.
     */
    public AnimeEntity(int id, String title, String titleNative, String coverImage, String bannerImage,
            String description, Integer episodesTotal, String format, String genres, Integer averageScore,
            String studio, String siteUrl, String status, int progress, boolean favorite, Integer userScore,
            boolean notify, Integer nextEpisode, Long nextAiringAt, String airingStatus, int lastNotifiedEpisode,
            long addedAt, long updatedAt, Long deletedAt, boolean dirty, String notes, int rewatchCount) {
        this.id = id;
        this.title = title;
        this.titleNative = titleNative;
        this.coverImage = coverImage;
        this.bannerImage = bannerImage;
        this.description = description;
        this.episodesTotal = episodesTotal;
        this.format = format;
        this.genres = genres;
        this.averageScore = averageScore;
        this.studio = studio;
        this.siteUrl = siteUrl;
        this.status = status;
        this.progress = progress;
        this.favorite = favorite;
        this.userScore = userScore;
        this.notify = notify;
        this.nextEpisode = nextEpisode;
        this.nextAiringAt = nextAiringAt;
        this.airingStatus = airingStatus;
        this.lastNotifiedEpisode = lastNotifiedEpisode;
        this.addedAt = addedAt;
        this.updatedAt = updatedAt;
        this.deletedAt = deletedAt;
        this.dirty = dirty;
        this.notes = notes;
        this.rewatchCount = rewatchCount;
    }

    // Copies entity; a field whose bit is set in mask keeps entity's value, otherwise the given one is used.
    // deletedAt is cleared unless its bit is set.
    public static AnimeEntity copy(AnimeEntity entity, String title, String coverImage, String bannerImage,
            String description, Integer episodesTotal, Integer averageScore, String status, int progress,
            boolean favorite, Integer userScore, boolean notify, Integer nextEpisode, Long nextAiringAt,
            String airingStatus, int lastNotifiedEpisode, long addedAt, long updatedAt, boolean dirty,
            String notes, int rewatchCount, int mask) {
        // Bits follow field order as 1 << i, counting id as field 0 (title 0x2, progress 0x2000,
        // rewatchCount 0x4000000). id, titleNative, format, genres, studio and siteUrl have no
        // parameter and always come from entity, so bits 0x1, 0x4, 0x80, 0x100, 0x400 and 0x800
        // have no effect.
        int id = entity.id;
        String newTitle;
        if ((mask & 2) != 0) {
            newTitle = entity.title;
        } else {
            newTitle = title;
        }
        String titleNative = entity.titleNative;
        String newCoverImage = (mask & 0x8) != 0 ? entity.coverImage : coverImage;
        String newBannerImage = (mask & 0x10) != 0 ? entity.bannerImage : bannerImage;
        String newDescription = (mask & 0x20) != 0 ? entity.description : description;
        Integer newEpisodesTotal = (mask & 0x40) != 0 ? entity.episodesTotal : episodesTotal;
        String format = entity.format;
        String genres = entity.genres;
        Integer newAverageScore = (mask & 0x200) != 0 ? entity.averageScore : averageScore;
        String studio = entity.studio;
        String siteUrl = entity.siteUrl;
        String newStatus;
        if ((mask & 0x1000) != 0) {
            newStatus = entity.status;
        } else {
            newStatus = status;
        }
        // Example: mask 0x2000 keeps entity.progress and ignores the progress argument, while mask
        // 0 uses the argument.
        int newProgress = (mask & 0x2000) != 0 ? entity.progress : progress;
        boolean newFavorite = (mask & 0x4000) != 0 ? entity.favorite : favorite;
        Integer newUserScore = (mask & 0x8000) != 0 ? entity.userScore : userScore;
        boolean newNotify = (0x10000 & mask) != 0 ? entity.notify : notify;
        Integer newNextEpisode = (0x20000 & mask) != 0 ? entity.nextEpisode : nextEpisode;
        Long newNextAiringAt = (0x40000 & mask) != 0 ? entity.nextAiringAt : nextAiringAt;
        String newAiringStatus = (0x80000 & mask) != 0 ? entity.airingStatus : airingStatus;
        int newLastNotifiedEpisode = (0x100000 & mask) != 0 ? entity.lastNotifiedEpisode : lastNotifiedEpisode;
        // The addedAt parameter is overwritten in place rather than through a new local; with bit
        // 0x200000 set, the passed addedAt is discarded.
        if ((0x200000 & mask) != 0) {
            addedAt = entity.addedAt;
        }
        long newUpdatedAt = (0x400000 & mask) != 0 ? entity.updatedAt : updatedAt;
        // There is no deletedAt parameter, so the only choices are entity's value or null.
        Long newDeletedAt = (0x800000 & mask) != 0 ? entity.deletedAt : null;
        boolean newDirty = (0x1000000 & mask) != 0 ? entity.dirty : dirty;
        String newNotes = (0x2000000 & mask) != 0 ? entity.notes : notes;
        int newRewatchCount = (mask & 0x4000000) != 0 ? entity.rewatchCount : rewatchCount;
        // Values are passed in constructor order; swapping two same-typed String or Integer
        // arguments here would still compile but would mix up fields.
        return new AnimeEntity(id, newTitle, titleNative, newCoverImage, newBannerImage, newDescription,
                newEpisodesTotal, format, genres, newAverageScore, studio, siteUrl, newStatus, newProgress,
                newFavorite, newUserScore, newNotify, newNextEpisode, newNextAiringAt, newAiringStatus,
                newLastNotifiedEpisode, addedAt, newUpdatedAt, newDeletedAt, newDirty, newNotes, newRewatchCount);
    }

    // Number of episodes released by the given time in milliseconds, or null when unknown.
    public final Integer episodesAiredAt(long now) {
        // nextEpisode drives the result when present; otherwise airingStatus and then
        // episodesTotal decide.
        Integer total = this.episodesTotal;
        Integer next = this.nextEpisode;
        if (next != null) {
            Long airingAt = this.nextAiringAt;
            Integer aired;
            // nextAiringAt is in seconds and now is in milliseconds, hence the multiply by 1000;
            // once that time has passed, nextEpisode itself counts as aired.
            if (airingAt != null && airingAt * 1000L <= now) {
                int min;
                if (total != null) {
                    // Example: nextEpisode 13, episodesTotal 12 and an airing time in the past
                    // give min(13, 12) = 12, so the total caps the count.
                    min = Math.min(next.intValue(), total.intValue());
                } else {
                    min = next;
                }
                aired = min;
            } else {
                // Covers a next episode that has not aired yet or has no known airing time: only
                // the episodes before it count. Example: nextEpisode 5 gives 4, and nextEpisode 0
                // gives -1, which is clamped to 0.
                int previous = next.intValue() - 1;
                aired = previous >= 0 ? previous : 0;
            }
            return aired;
        }
        // areEqual is null-safe, so a null airingStatus falls through to the total.
        if (Intrinsics.areEqual(airingStatus, "NOT_YET_RELEASED")) {
            return 0;
        }
        // May be null; unwatchedAiredEpisodes turns a null count into 0.
        return total;
    }

    public final String getAiringStatus() {
        return airingStatus;
    }

    public final Integer getAverageScore() {
        return averageScore;
    }

    public final String getBannerImage() {
        return bannerImage;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnimeEntity)) {
            return false;
        }
        AnimeEntity entity = (AnimeEntity) other;
        // Compares every field in declaration order, with null-safe areEqual for references and !=
        // for primitives; timestamps and dirty take part, so two entities with the same content
        // but different sync state are unequal.
        if (id != entity.id) {
            return false;
        }
        if (!Intrinsics.areEqual(title, entity.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(titleNative, entity.titleNative)) {
            return false;
        }
        if (!Intrinsics.areEqual(coverImage, entity.coverImage)) {
            return false;
        }
        if (!Intrinsics.areEqual(bannerImage, entity.bannerImage)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, entity.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(episodesTotal, entity.episodesTotal)) {
            return false;
        }
        if (!Intrinsics.areEqual(format, entity.format)) {
            return false;
        }
        if (!Intrinsics.areEqual(genres, entity.genres)) {
            return false;
        }
        if (!Intrinsics.areEqual(averageScore, entity.averageScore)) {
            return false;
        }
        if (!Intrinsics.areEqual(studio, entity.studio)) {
            return false;
        }
        if (!Intrinsics.areEqual(siteUrl, entity.siteUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(status, entity.status)) {
            return false;
        }
        if (progress != entity.progress) {
            return false;
        }
        if (favorite != entity.favorite) {
            return false;
        }
        if (!Intrinsics.areEqual(userScore, entity.userScore)) {
            return false;
        }
        if (notify != entity.notify) {
            return false;
        }
        if (!Intrinsics.areEqual(nextEpisode, entity.nextEpisode)) {
            return false;
        }
        if (!Intrinsics.areEqual(nextAiringAt, entity.nextAiringAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(airingStatus, entity.airingStatus)) {
            return false;
        }
        if (lastNotifiedEpisode != entity.lastNotifiedEpisode) {
            return false;
        }
        if (addedAt != entity.addedAt) {
            return false;
        }
        if (updatedAt != entity.updatedAt) {
            return false;
        }
        if (!Intrinsics.areEqual(deletedAt, entity.deletedAt)) {
            return false;
        }
        if (dirty != entity.dirty) {
            return false;
        }
        if (!Intrinsics.areEqual(notes, entity.notes)) {
            return false;
        }
        return rewatchCount == entity.rewatchCount;
    }

    public final String getCoverImage() {
        return coverImage;
    }

    public final String getDescription() {
        return description;
    }

    public final Integer getEpisodesTotal() {
        return episodesTotal;
    }

    @Override
    public final int hashCode() {
        // Folds fields in the same order that equals checks them, scaling the running value by 31
        // at each step, with null references adding 0; every field that equals compares is fed in.
        int result = Integer.hashCode(id) * 31;
        result = StringHashing.add(title, result, 31);
        result = (result + (titleNative == null ? 0 : titleNative.hashCode())) * 31;
        result = (result + (coverImage == null ? 0 : coverImage.hashCode())) * 31;
        result = (result + (bannerImage == null ? 0 : bannerImage.hashCode())) * 31;
        result = (result + (description == null ? 0 : description.hashCode())) * 31;
        result = (result + (episodesTotal == null ? 0 : episodesTotal.hashCode())) * 31;
        result = (result + (format == null ? 0 : format.hashCode())) * 31;
        result = StringHashing.add(genres, result, 31);
        result = (result + (averageScore == null ? 0 : averageScore.hashCode())) * 31;
        result = (result + (studio == null ? 0 : studio.hashCode())) * 31;
        result = (result + (siteUrl == null ? 0 : siteUrl.hashCode())) * 31;
        result = StringHashing.add(status, result, 31);
        result = PrimitiveHashing.addBoolean(IntHashing.add(progress, result, 31), 31, favorite);
        result = PrimitiveHashing.addBoolean((result + (userScore == null ? 0 : userScore.hashCode())) * 31, 31,
                notify);
        result = (result + (nextEpisode == null ? 0 : nextEpisode.hashCode())) * 31;
        result = (result + (nextAiringAt == null ? 0 : nextAiringAt.hashCode())) * 31;
        result = (result + (airingStatus == null ? 0 : airingStatus.hashCode())) * 31;
        result = PrimitiveHashing.addLong(
                PrimitiveHashing.addLong(IntHashing.add(lastNotifiedEpisode, result, 31), 31, addedAt), 31,
                updatedAt);
        result = PrimitiveHashing.addBoolean((result + (deletedAt == null ? 0 : deletedAt.hashCode())) * 31, 31,
                dirty);
        result = (result + (notes != null ? notes.hashCode() : 0)) * 31;
        // rewatchCount is added last, without a further multiply by 31.
        return Integer.hashCode(rewatchCount) + result;
    }

    public final String getFormat() {
        return format;
    }

    // Comma-separated genres, trimmed, without empty entries
    public final ArrayList<String> splitGenres() {
        // Splits case-sensitively with limit 0, so every comma splits. Example: " Action, ,Drama,"
        // splits into " Action", " ", "Drama", "", trims to "Action", "", "Drama", "" and filters
        // down to Action and Drama.
        List<String> parts = StringsKt.split(genres, new String[] {","}, false, 0);
        // Presized to the part count; an empty genres string yields a single empty part and so an
        // empty result.
        ArrayList<String> trimmed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
        for (String part : parts) {
            trimmed.add(StringsKt.trim((CharSequence) part).toString());
        }
        ArrayList<String> result = new ArrayList<>();
        // Filtering runs after trimming, so entries made only of spaces are dropped too.
        for (String genre : trimmed) {
            if (genre.length() > 0) {
                result.add(genre);
            }
        }
        return result;
    }

    public final Long getNextAiringAt() {
        return nextAiringAt;
    }

    public final Integer getNextEpisode() {
        return nextEpisode;
    }

    public final String getSiteUrl() {
        return siteUrl;
    }

    public final String getStudio() {
        return studio;
    }

    // Aired episodes not yet watched, never negative
    public final int unwatchedAiredEpisodes() {
        // Reads the wall clock, so the result can change between calls on the same instance
        // without any field changing.
        Integer aired = episodesAiredAt(System.currentTimeMillis());
        int unwatched = 0;
        if (aired != null) {
            // Example: 10 aired episodes and progress 7 give 3; progress 12 gives -2, which leaves
            // the initial 0 in place, as does a null aired count.
            int difference = aired.intValue() - progress;
            if (difference >= 0) {
                unwatched = difference;
            }
        }
        return unwatched;
    }

    @Override
    public final String toString() {
        // Lists every field by name in declaration order, including notes and description in full.
        return "AnimeEntity(id=" + id + ", title=" + title + ", titleNative=" + titleNative + ", coverImage="
                + coverImage + ", bannerImage=" + bannerImage + ", description=" + description + ", episodesTotal="
                + episodesTotal + ", format=" + format + ", genres=" + genres + ", averageScore=" + averageScore
                + ", studio=" + studio + ", siteUrl=" + siteUrl + ", status=" + status + ", progress=" + progress
                + ", favorite=" + favorite + ", userScore=" + userScore + ", notify=" + notify + ", nextEpisode="
                + nextEpisode + ", nextAiringAt=" + nextAiringAt + ", airingStatus=" + airingStatus
                + ", lastNotifiedEpisode=" + lastNotifiedEpisode + ", addedAt=" + addedAt + ", updatedAt="
                + updatedAt + ", deletedAt=" + deletedAt + ", dirty=" + dirty + ", notes=" + notes
                + ", rewatchCount=" + rewatchCount + ")";
    }
}
