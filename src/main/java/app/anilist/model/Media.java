/*
 * Immutable detail record for one anime with twenty-one fields: titles, images, description,
 * episode and scheduling values, format, genres, score, studio, links and streaming links. Only
 * streamingLinks is checked for null at construction, and most other reference fields are handled
 * null-safely by equals and hashCode. Some fields have getters, but every field is public final,
 * so callers may read them either way.
 */
package app.anilist.model;

import C.q_2;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Media {
    public final int id;
    public final String title;
    public final String titleNative;
    public final String coverImage;
    public final String bannerImage;
    public final String description;
    /**
     * episodes and averageScore are boxed and may be null. They are compared with areEqual rather
     * than ==, so equal boxed values count as equal.
     */
    public final Integer episodes;
    public final String format;
    /**
     * title is dereferenced without a null check in equals, and genres in both equals and
     * hashCode, so both must be non-null for those methods to work.
     */
    public final ArrayList genres;
    public final Integer averageScore;
    public final String airingStatus;
    public final String season;
    public final Integer seasonYear;
    public final String studio;
    /**
     * nextEpisode and nextAiringAt are separate nullable values, and nothing here ties them
     * together, so either may be null without the other.
     */
    public final Integer nextEpisode;
    public final Long nextAiringAt;
    public final String siteUrl;
    public final String coverImageLarge;
    public final String trailerUrl;
    public final String sourceMaterial;
    public final List streamingLinks;

    /**
     * Twenty-one positional parameters include long runs of String and Integer types, so two
     * swapped arguments of the same type still compile. Keep call sites in the declared order.
     */
    public Media(int id, String title, String titleNative, String coverImage, String bannerImage, String description, Integer episodes, String format, ArrayList genres, Integer averageScore, String airingStatus, String season, Integer seasonYear, String studio, Integer nextEpisode, Long nextAiringAt, String siteUrl, String coverImageLarge, String trailerUrl, String sourceMaterial, List streamingLinks) {
        Intrinsics.checkNotNullParameter(streamingLinks, "streamingLinks");
        this.id = id;
        this.title = title;
        this.titleNative = titleNative;
        this.coverImage = coverImage;
        this.bannerImage = bannerImage;
        this.description = description;
        this.episodes = episodes;
        this.format = format;
        this.genres = genres;
        this.averageScore = averageScore;
        this.airingStatus = airingStatus;
        this.season = season;
        this.seasonYear = seasonYear;
        this.studio = studio;
        this.nextEpisode = nextEpisode;
        this.nextAiringAt = nextAiringAt;
        this.siteUrl = siteUrl;
        this.coverImageLarge = coverImageLarge;
        this.trailerUrl = trailerUrl;
        this.sourceMaterial = sourceMaterial;
        this.streamingLinks = streamingLinks;
    }

    /**
     * Each getter returns its stored field as is. Only eight fields have one.
     */
    public final String getDescription() { return this.description; }

    public final Integer getEpisodes() { return this.episodes; }

    public final String getSiteUrl() { return this.siteUrl; }

    public final String getSourceMaterial() { return this.sourceMaterial; }

    public final List getStreamingLinks() { return this.streamingLinks; }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Media)) return false;
        Media other = (Media) o;
        // Comparisons run in field order and stop at the first difference. Two objects with the
        // same id but different descriptions are unequal, so this is full value equality, not
        // identity by id.
        if (this.id != other.id || !this.title.equals(other.title)) return false;
        if (!Intrinsics.areEqual(this.titleNative, other.titleNative)) return false;
        if (!Intrinsics.areEqual(this.coverImage, other.coverImage)) return false;
        if (!Intrinsics.areEqual(this.bannerImage, other.bannerImage)) return false;
        if (!Intrinsics.areEqual(this.description, other.description)) return false;
        if (!Intrinsics.areEqual(this.episodes, other.episodes)) return false;
        if (!Intrinsics.areEqual(this.format, other.format)) return false;
        // ArrayList equality depends on order, so the same genre names in a different order make
        // two objects unequal.
        if (!this.genres.equals(other.genres)) return false;
        if (!Intrinsics.areEqual(this.averageScore, other.averageScore)) return false;
        if (!Intrinsics.areEqual(this.airingStatus, other.airingStatus)) return false;
        if (!Intrinsics.areEqual(this.season, other.season)) return false;
        if (!Intrinsics.areEqual(this.seasonYear, other.seasonYear)) return false;
        if (!Intrinsics.areEqual(this.studio, other.studio)) return false;
        if (!Intrinsics.areEqual(this.nextEpisode, other.nextEpisode)) return false;
        // Boxed Long values are compared by value through areEqual, never by reference.
        if (!Intrinsics.areEqual(this.nextAiringAt, other.nextAiringAt)) return false;
        if (!Intrinsics.areEqual(this.siteUrl, other.siteUrl)) return false;
        if (!Intrinsics.areEqual(this.coverImageLarge, other.coverImageLarge)) return false;
        if (!Intrinsics.areEqual(this.trailerUrl, other.trailerUrl)) return false;
        if (!Intrinsics.areEqual(this.sourceMaterial, other.sourceMaterial)) return false;
        return Intrinsics.areEqual(this.streamingLinks, other.streamingLinks);
    }

    public final String getStudio() { return this.studio; }

    public final String getTitleNative() { return this.titleNative; }

    public final String getTrailerUrl() { return this.trailerUrl; }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain over the same fields, in the same order, as equals: each step adds
        // a field's hash (0 for null) and then multiplies by 31. The final streamingLinks hash is
        // added with no trailing multiply.
        int afterTitle = q_2.c(this.title, Integer.hashCode(this.id) * 31, 31);
        String nativeTitle = this.titleNative;
        int afterNative = (afterTitle + (nativeTitle == null ? 0 : nativeTitle.hashCode())) * 31;
        String cover = this.coverImage;
        int afterCover = (afterNative + (cover == null ? 0 : cover.hashCode())) * 31;
        String banner = this.bannerImage;
        int afterBanner = (afterCover + (banner == null ? 0 : banner.hashCode())) * 31;
        String desc = this.description;
        int afterDescription = (afterBanner + (desc == null ? 0 : desc.hashCode())) * 31;
        Integer episodeCount = this.episodes;
        int afterEpisodes = (afterDescription + (episodeCount == null ? 0 : episodeCount.hashCode())) * 31;
        String formatValue = this.format;
        // genres enters here after format, matching its place in the field list. Reordering fields
        // means updating equals, hashCode and toString together.
        int afterGenres = (this.genres.hashCode() + ((afterEpisodes + (formatValue == null ? 0 : formatValue.hashCode())) * 31)) * 31;
        Integer score = this.averageScore;
        int afterScore = (afterGenres + (score == null ? 0 : score.hashCode())) * 31;
        String airing = this.airingStatus;
        int afterAiring = (afterScore + (airing == null ? 0 : airing.hashCode())) * 31;
        String seasonValue = this.season;
        int afterSeason = (afterAiring + (seasonValue == null ? 0 : seasonValue.hashCode())) * 31;
        Integer year = this.seasonYear;
        int afterYear = (afterSeason + (year == null ? 0 : year.hashCode())) * 31;
        String studioValue = this.studio;
        int afterStudio = (afterYear + (studioValue == null ? 0 : studioValue.hashCode())) * 31;
        Integer next = this.nextEpisode;
        int afterNext = (afterStudio + (next == null ? 0 : next.hashCode())) * 31;
        // Long.hashCode folds the high and low 32 bits, so large values still spread across hash
        // codes.
        Long l = this.nextAiringAt;
        int afterAiringAt = (afterNext + (l == null ? 0 : l.hashCode())) * 31;
        String url = this.siteUrl;
        int afterSiteUrl = (afterAiringAt + (url == null ? 0 : url.hashCode())) * 31;
        String coverLarge = this.coverImageLarge;
        int afterCoverLarge = (afterSiteUrl + (coverLarge == null ? 0 : coverLarge.hashCode())) * 31;
        String trailer = this.trailerUrl;
        int afterTrailer = (afterCoverLarge + (trailer == null ? 0 : trailer.hashCode())) * 31;
        String source = this.sourceMaterial;
        return this.streamingLinks.hashCode() + ((afterTrailer + (source != null ? source.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // Prints every field, including the full description text, so the output can be long.
        return "Media(id=" + this.id + ", title=" + this.title + ", titleNative=" + this.titleNative + ", coverImage=" + this.coverImage + ", bannerImage=" + this.bannerImage + ", description=" + this.description + ", episodes=" + this.episodes + ", format=" + this.format + ", genres=" + this.genres + ", averageScore=" + this.averageScore + ", airingStatus=" + this.airingStatus + ", season=" + this.season + ", seasonYear=" + this.seasonYear + ", studio=" + this.studio + ", nextEpisode=" + this.nextEpisode + ", nextAiringAt=" + this.nextAiringAt + ", siteUrl=" + this.siteUrl + ", coverImageLarge=" + this.coverImageLarge + ", trailerUrl=" + this.trailerUrl + ", sourceMaterial=" + this.sourceMaterial + ", streamingLinks=" + this.streamingLinks + ")";
    }
}
