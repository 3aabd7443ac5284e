/*
 * Holds one row of a season list built by SeasonParser: id, display title, cover, episode count
 * and year. It also carries either a season and optional part number (when isSeason is true) or a
 * nonSeasonKind (when it is false). Equality and hashing cover all nine fields.
 */
package app.anilist.model;

import hashing.HashCombineKt;
import hashtext.ComposerCacheKt;
import kotlin.jvm.internal.Intrinsics;

public final class SeasonEntry {
    public final int id;
    public final String title;
    public final String coverImage;
    public final Integer episodes;
    public final Integer year;
    /**
     * When true, season is set and nonSeasonKind is null; when false, season and part are null, as
     * SeasonParser fills them.
     */
    public final boolean isSeason;
    public final Integer season;
    /**
     * Only part numbers above 1 are stored; a first part is left null.
     */
    public final Integer part;
    public final MediaKind nonSeasonKind;

    public SeasonEntry(int id, String title, String coverImage, Integer episodes, Integer year, boolean isSeason, Integer season, Integer part, MediaKind nonSeasonKind) {
        this.id = id;
        this.title = title;
        this.coverImage = coverImage;
        this.episodes = episodes;
        this.year = year;
        this.isSeason = isSeason;
        this.season = season;
        this.part = part;
        this.nonSeasonKind = nonSeasonKind;
    }

    public final Integer getSeason() {
        return this.season;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SeasonEntry)) {
            return false;
        }
        SeasonEntry seasonEntry = (SeasonEntry) other;
        // Calls title.equals directly, so it relies on title being non-null, which buildEntry
        // ensures through its placeholder.
        return this.id == seasonEntry.id && this.title.equals(seasonEntry.title) && Intrinsics.areEqual(this.coverImage, seasonEntry.coverImage) && Intrinsics.areEqual(this.episodes, seasonEntry.episodes) && Intrinsics.areEqual(this.year, seasonEntry.year) && this.isSeason == seasonEntry.isSeason && Intrinsics.areEqual(this.season, seasonEntry.season) && Intrinsics.areEqual(this.part, seasonEntry.part) && this.nonSeasonKind == seasonEntry.nonSeasonKind;
    }

    public final int hashCode() {
        // Starts from the id's hash times 31 and mixes in the title via ComposerCacheKt.combine.
        // The remaining fields are folded with 31, nullable ones adding 0 and isSeason going
        // through HashCombineKt.combine.
        int iCombine = ComposerCacheKt.combine(this.title, Integer.hashCode(this.id) * 31, 31);
        String str = this.coverImage;
        int iHashCode = (iCombine + (str == null ? 0 : str.hashCode())) * 31;
        Integer num = this.episodes;
        int iHashCode2 = (iHashCode + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.year;
        int iCombine2 = HashCombineKt.combine((iHashCode2 + (num2 == null ? 0 : num2.hashCode())) * 31, 31, this.isSeason);
        Integer num3 = this.season;
        int iHashCode3 = (iCombine2 + (num3 == null ? 0 : num3.hashCode())) * 31;
        Integer num4 = this.part;
        int iHashCode4 = (iHashCode3 + (num4 == null ? 0 : num4.hashCode())) * 31;
        MediaKind mediaKind = this.nonSeasonKind;
        return iHashCode4 + (mediaKind != null ? mediaKind.hashCode() : 0);
    }

    public final String toString() {
        return "SeasonEntry(id=" + this.id + ", title=" + this.title + ", coverImage=" + this.coverImage + ", episodes=" + this.episodes + ", year=" + this.year + ", isSeason=" + this.isSeason + ", season=" + this.season + ", part=" + this.part + ", nonSeasonKind=" + this.nonSeasonKind + ")";
    }
}
