/*
 * Holds a search's filter choices (genre, theme and format sets, year, season, airing status, sort
 * order and two flags). From these it derives the format set to query and whether anything differs
 * from the defaults. Instances come from the full constructor, from a defaulting constructor whose
 * mask swaps selected arguments for defaults, or from copy, whose mask keeps selected fields of an
 * existing instance.
 */
package app.anilist.model;

import java.util.LinkedHashSet;
import java.util.Set;

import hashing.HashCombineKt;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class SearchFilters {
    public final Set genres;
    public final Set themes;
    public final Integer year;
    public final Season season;
    public final Set formats;
    public final String airingStatus;
    public final SortOrder sort;
    public final boolean tvOnly;
    public final boolean hideLibrary;

    public SearchFilters(Set genres, Set themes, Integer year, Season season, Set formats, String airingStatus, SortOrder sort, boolean tvOnly, boolean hideLibrary) {
        Intrinsics.checkNotNullParameter(genres, "genres");
        Intrinsics.checkNotNullParameter(themes, "themes");
        Intrinsics.checkNotNullParameter(formats, "formats");
        Intrinsics.checkNotNullParameter(sort, "sort");
        this.genres = genres;
        this.themes = themes;
        this.year = year;
        this.season = season;
        this.formats = formats;
        this.airingStatus = airingStatus;
        this.sort = sort;
        this.tvOnly = tvOnly;
        this.hideLibrary = hideLibrary;
    }

    /**
     * Each set bit in mask keeps that field from filters and each clear bit takes the argument.
     * For example, mask 1 | 64 = 65 keeps genres and sort, uses the passed values for the rest,
     * and leaves tvOnly false because bit 128 is clear.
     */
    public static SearchFilters copy(SearchFilters filters, LinkedHashSet genres, LinkedHashSet themes, Integer year, Season season, LinkedHashSet formats, String airingStatus, SortOrder sort, boolean hideLibrary, int mask) {
        Set newGenres = (mask & 1) != 0 ? filters.genres : genres;
        Set newThemes = (mask & 2) != 0 ? filters.themes : themes;
        Integer newYear = (mask & 4) != 0 ? filters.year : year;
        Season newSeason = (mask & 8) != 0 ? filters.season : season;
        Set newFormats = (mask & 16) != 0 ? filters.formats : formats;
        String newAiringStatus = (mask & 32) != 0 ? filters.airingStatus : airingStatus;
        SortOrder newSort = (mask & 64) != 0 ? filters.sort : sort;
        // tvOnly is either carried over or cleared
        boolean newTvOnly = (mask & 128) != 0 ? filters.tvOnly : false;
        boolean newHideLibrary = (mask & 256) != 0 ? filters.hideLibrary : hideLibrary;
        // The null checks run after the choice, so a null argument passes when its bit keeps the
        // existing field.
        Intrinsics.checkNotNullParameter(newGenres, "genres");
        Intrinsics.checkNotNullParameter(newThemes, "themes");
        Intrinsics.checkNotNullParameter(newFormats, "formats");
        Intrinsics.checkNotNullParameter(newSort, "sort");
        return new SearchFilters(newGenres, newThemes, newYear, newSeason, newFormats, newAiringStatus, newSort, newTvOnly, newHideLibrary);
    }

    /**
     * Explicit formats win. Only when none are chosen does tvOnly supply the set f2.d_2.x builds
     * from "TV"; otherwise the result is empty.
     */
    public final Set effectiveFormats() {
        Set set = this.formats;
        return set.isEmpty() ? this.tvOnly ? f2.d_2.x("TV") : EmptySet.INSTANCE : set;
    }

    /**
     * Returns false only when every filter is at its default: both sets empty, year, season and
     * airing status null, no effective formats, hideLibrary false and sort RELEVANCE. tvOnly is
     * not checked directly and counts only through effectiveFormats.
     */
    public final boolean hasActiveFilters() {
        return (this.genres.isEmpty() && this.themes.isEmpty() && this.year == null && this.season == null && effectiveFormats().isEmpty() && this.airingStatus == null && !this.hideLibrary && this.sort == SortOrder.RELEVANCE) ? false : true;
    }

    /**
     * Compares the raw formats set and tvOnly separately, so two filters with the same effective
     * formats can still be unequal.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchFilters)) {
            return false;
        }
        SearchFilters searchFilters = (SearchFilters) other;
        if (!Intrinsics.areEqual(this.genres, searchFilters.genres)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.themes, searchFilters.themes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.year, searchFilters.year)) {
            return false;
        }
        if (this.season != searchFilters.season) {
            return false;
        }
        if (!Intrinsics.areEqual(this.formats, searchFilters.formats)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.airingStatus, searchFilters.airingStatus)) {
            return false;
        }
        if (this.sort != searchFilters.sort) {
            return false;
        }
        if (this.tvOnly != searchFilters.tvOnly) {
            return false;
        }
        return this.hideLibrary == searchFilters.hideLibrary;
    }

    /**
     * Folds the fields in declaration order with the factor 31, with a null year, season or airing
     * status adding 0. tvOnly is mixed in through HashCombineKt.combine before hideLibrary's hash
     * is added.
     */
    public final int hashCode() {
        int iHashCode = ((this.genres.hashCode() * 31) + this.themes.hashCode()) * 31;
        Integer num = this.year;
        int iHashCode2 = (iHashCode + (num == null ? 0 : num.hashCode())) * 31;
        Season season = this.season;
        int iHashCode3 = (((iHashCode2 + (season == null ? 0 : season.hashCode())) * 31) + this.formats.hashCode()) * 31;
        String str = this.airingStatus;
        return Boolean.hashCode(this.hideLibrary) + ((HashCombineKt.combine((this.sort.hashCode() + ((iHashCode3 + (str != null ? str.hashCode() : 0)) * 31)) * 31, 31, this.tvOnly)));
    }

    public final String toString() {
        return "SearchFilters(genres=" + this.genres + ", themes=" + this.themes + ", year=" + this.year + ", season=" + this.season + ", formats=" + this.formats + ", airingStatus=" + this.airingStatus + ", sort=" + this.sort + ", tvOnly=" + this.tvOnly + ", hideLibrary=" + this.hideLibrary + ")";
    }

    /**
     * Here a set bit replaces the argument with its default: bits 1, 2 and 16 give empty sets, 4
     * and 32 give null, and 64 gives RELEVANCE. This is the opposite sense from copy. Season is
     * always null and both flags are false.
     */
    public SearchFilters(Set genres, Set themes, Integer year, Set formats, String airingStatus, SortOrder sort, int mask) {
        this((mask & 1) != 0 ? EmptySet.INSTANCE : genres, (mask & 2) != 0 ? EmptySet.INSTANCE : themes, (mask & 4) != 0 ? null : year, (Season) null, (mask & 16) != 0 ? EmptySet.INSTANCE : formats, (mask & 32) != 0 ? null : airingStatus, (mask & 64) != 0 ? SortOrder.RELEVANCE : sort, false, false);
    }
}
