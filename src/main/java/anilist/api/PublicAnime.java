/*
 * Immutable value holder for one anime row from a public library, with value equality over all 13
 * fields. equals compares the fields in declaration order and stops at the first difference.
 * hashCode folds the same fields with the multiplier 31, and toString prints each one as
 * name=value. Boxed Integer fields let numeric values such as the episode total and the scores be
 * null.
 */
package anilist.api;

import hashing.HashUtil;
import kotlin.jvm.internal.Intrinsics;
import numbers.Hashing;
import util.Util;

public final class PublicAnime {
    public final int id;
    public final String title;
    public final String titleNative;
    public final String coverImage;
    public final String format;
    /**
     * Nullable; two nulls are equal in equals, and a null contributes 0 to hashCode.
     */
    public final Integer episodesTotal;
    public final String genres;
    public final Integer averageScore;
    public final String status;
    public final int progress;
    public final boolean favorite;
    public final Integer userScore;
    /**
     * Compared as a long in equals; hashCode folds it with Long.hashCode, which mixes its high and
     * low 32 bits.
     */
    public final long updatedAt;

    public PublicAnime(int id, String title, String titleNative, String coverImage, String format,
            Integer episodesTotal, String genres, Integer averageScore, String status, int progress,
            boolean favorite, Integer userScore, long updatedAt) {
        this.id = id;
        this.title = title;
        this.titleNative = titleNative;
        this.coverImage = coverImage;
        this.format = format;
        this.episodesTotal = episodesTotal;
        this.genres = genres;
        this.averageScore = averageScore;
        this.status = status;
        this.progress = progress;
        this.favorite = favorite;
        this.userScore = userScore;
        this.updatedAt = updatedAt;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PublicAnime)) {
            return false;
        }
        PublicAnime other = (PublicAnime) o;
        // Primitive fields use ==; object fields use Intrinsics.areEqual, which treats two nulls
        // as equal.
        if (id != other.id) {
            return false;
        }
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(titleNative, other.titleNative)) {
            return false;
        }
        if (!Intrinsics.areEqual(coverImage, other.coverImage)) {
            return false;
        }
        if (!Intrinsics.areEqual(format, other.format)) {
            return false;
        }
        if (!Intrinsics.areEqual(episodesTotal, other.episodesTotal)) {
            return false;
        }
        if (!Intrinsics.areEqual(genres, other.genres)) {
            return false;
        }
        if (!Intrinsics.areEqual(averageScore, other.averageScore)) {
            return false;
        }
        if (!Intrinsics.areEqual(status, other.status)) {
            return false;
        }
        if (progress != other.progress) {
            return false;
        }
        if (favorite != other.favorite) {
            return false;
        }
        if (!Intrinsics.areEqual(userScore, other.userScore)) {
            return false;
        }
        return updatedAt == other.updatedAt;
    }

    @Override
    public final int hashCode() {
        // Each step adds a field's hash to the running total and multiplies by 31, so field order
        // matters: swapping the title and titleNative values changes the hash.
        int result = Integer.hashCode(id) * 31;
        result = HashUtil.addHash(title, result, 31);
        // A null nullable field contributes 0; with titleNative null, this step is just result *
        // 31.
        result = (result + (titleNative == null ? 0 : titleNative.hashCode())) * 31;
        result = (result + (coverImage == null ? 0 : coverImage.hashCode())) * 31;
        result = (result + (format == null ? 0 : format.hashCode())) * 31;
        result = (result + (episodesTotal == null ? 0 : episodesTotal.hashCode())) * 31;
        result = HashUtil.addHash(genres, result, 31);
        result = (result + (averageScore == null ? 0 : averageScore.hashCode())) * 31;
        result = HashUtil.addHash(status, result, 31);
        result = Util.addBooleanHash(Hashing.addIntHash(progress, result, 31), 31, favorite);
        result = (result + (userScore != null ? userScore.hashCode() : 0)) * 31;
        // The last field is added without a further multiply; e.g. updatedAt 5 adds
        // Long.hashCode(5) = 5.
        return Long.hashCode(updatedAt) + result;
    }

    @Override
    public final String toString() {
        // The output lists every field, and null fields print as "null".
        return "PublicAnime(id=" + id + ", title=" + title + ", titleNative=" + titleNative + ", coverImage=" + coverImage
                + ", format=" + format + ", episodesTotal=" + episodesTotal + ", genres=" + genres + ", averageScore="
                + averageScore + ", status=" + status + ", progress=" + progress + ", favorite=" + favorite
                + ", userScore=" + userScore + ", updatedAt=" + updatedAt + ")";
    }
}
