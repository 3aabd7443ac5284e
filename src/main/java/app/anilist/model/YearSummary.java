/*
 * Immutable per-year statistics: the year, counts of episodes, hours and completions, two raw
 * lists, an optional longest-series entry, a favorite count and a flag. equals checks all nine
 * fields in declaration order and returns at the first mismatch. hashCode folds the same nine
 * fields in the same order, so keep both in step when adding a field. DEFAULT is a separate static
 * TitleMatcher created once when the class loads.
 */
package app.anilist.model;

import java.util.ArrayList;

import t.HashMixer;

import kotlin.jvm.internal.Intrinsics;

public final class YearSummary {
    public static final TitleMatcher DEFAULT = new TitleMatcher();
    public final int year;
    public final int totalEpisodes;
    public final int approxHours;
    public final int completedThisYear;
    public final ArrayList topGenres;
    public final ArrayList topRated;
    /**
     * Nullable. equals uses areEqual and hashCode adds 0 when null, so a summary without a longest
     * series still compares and hashes.
     */
    public final YearSummaryEntry longestSeries;
    public final int favoriteCount;
    /**
     * Compared and hashed like the counts, so two summaries differing only in this flag are
     * unequal.
     */
    public final boolean usedApproximation;

    public YearSummary(int i, int i2, int i3, int i4, ArrayList arrayList, ArrayList arrayList2, YearSummaryEntry yearSummaryEntry, int i5, boolean z) {
        this.year = i;
        this.totalEpisodes = i2;
        this.approxHours = i3;
        this.completedThisYear = i4;
        this.topGenres = arrayList;
        this.topRated = arrayList2;
        this.longestSeries = yearSummaryEntry;
        this.favoriteCount = i5;
        this.usedApproximation = z;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof YearSummary)) {
            return false;
        }
        YearSummary yearSummary = (YearSummary) o;
        if (this.year != yearSummary.year) {
            return false;
        }
        if (this.totalEpisodes != yearSummary.totalEpisodes) {
            return false;
        }
        if (this.approxHours != yearSummary.approxHours) {
            return false;
        }
        if (this.completedThisYear != yearSummary.completedThisYear) {
            return false;
        }
        if (!this.topGenres.equals(yearSummary.topGenres)) {
            return false;
        }
        if (!this.topRated.equals(yearSummary.topRated)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.longestSeries, yearSummary.longestSeries)) {
            return false;
        }
        if (this.favoriteCount != yearSummary.favoriteCount) {
            return false;
        }
        return this.usedApproximation == yearSummary.usedApproximation;
    }

    public final int hashCode() {
        // The innermost call starts from the year's hash times 31. The outer calls then fold
        // totalEpisodes, approxHours and completedThisYear in declaration order, each passing 31.
        int mixInt = HashMixer.mixInt(this.completedThisYear, HashMixer.mixInt(this.approxHours, HashMixer.mixInt(this.totalEpisodes, Integer.hashCode(this.year) * 31, 31), 31), 31);
        ArrayList arrayList = this.topGenres;
        // Both lists are dereferenced, so they must be non-null. The running total is multiplied
        // by 31 after each list is added.
        int hashCode = (arrayList.hashCode() + mixInt) * 31;
        ArrayList arrayList2 = this.topRated;
        int hashCode2 = (arrayList2.hashCode() + hashCode) * 31;
        YearSummaryEntry yearSummaryEntry = this.longestSeries;
        // longestSeries adds 0 when null. favoriteCount is folded in next through the helper, and
        // the flag's Boolean hash is added last, which matches the order equals checks.
        return Boolean.hashCode(this.usedApproximation) + HashMixer.mixInt(this.favoriteCount, (hashCode2 + (yearSummaryEntry == null ? 0 : yearSummaryEntry.hashCode())) * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("YearSummary(year=");
        sb.append(this.year);
        sb.append(", totalEpisodes=");
        sb.append(this.totalEpisodes);
        sb.append(", approxHours=");
        sb.append(this.approxHours);
        sb.append(", completedThisYear=");
        sb.append(this.completedThisYear);
        sb.append(", topGenres=");
        sb.append(this.topGenres);
        sb.append(", topRated=");
        sb.append(this.topRated);
        sb.append(", longestSeries=");
        sb.append(this.longestSeries);
        sb.append(", favoriteCount=");
        sb.append(this.favoriteCount);
        sb.append(", usedApproximation=");
        sb.append(this.usedApproximation);
        sb.append(")");
        return sb.toString();
    }
}
