/*
 * Immutable snapshot of library totals: series, episode and time counts, status and favorite
 * counts, rewatches, score statistics and genre rankings. It only stores values a caller has
 * computed. equals, hashCode and toString cover all twelve fields, so two snapshots built from the
 * same numbers compare equal.
 */
package app.anilist.model;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import t.i_2;

/**
 * Aggregated watch-history summary of the library.
 */
public final class LibraryStats {
    public final int totalSeries;
    public final int watchedEpisodes;
    /**
     * approxHours is a whole number, but approxDays is a double and is not derived here from
     * approxHours, so the caller must keep the two consistent.
     */
    public final int approxHours;
    public final double approxDays;
    public final int completedCount;
    public final int watchingCount;
    public final int favoriteCount;
    public final int rewatchTotal;
    public final int scoredCount;
    /**
     * meanScore may be null and is compared and hashed null-safely. scoreDistribution and
     * topGenres below have no null handling, because equals and hashCode call methods on them
     * directly.
     */
    public final Double meanScore;
    public final List scoreDistribution;
    /**
     * Typed as ArrayList, so the constructor accepts no other kind of List for topGenres.
     */
    public final ArrayList topGenres;

    public LibraryStats(int totalSeries, int watchedEpisodes, int approxHours, double approxDays, int completedCount, int watchingCount, int favoriteCount, int rewatchTotal, int scoredCount, Double meanScore, List scoreDistribution, ArrayList topGenres) {
        this.totalSeries = totalSeries;
        this.watchedEpisodes = watchedEpisodes;
        this.approxHours = approxHours;
        this.approxDays = approxDays;
        this.completedCount = completedCount;
        this.watchingCount = watchingCount;
        this.favoriteCount = favoriteCount;
        this.rewatchTotal = rewatchTotal;
        this.scoredCount = scoredCount;
        this.meanScore = meanScore;
        this.scoreDistribution = scoreDistribution;
        this.topGenres = topGenres;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LibraryStats)) return false;
        LibraryStats other = (LibraryStats) o;
        if (this.totalSeries != other.totalSeries) return false;
        if (this.watchedEpisodes != other.watchedEpisodes) return false;
        if (this.approxHours != other.approxHours) return false;
        // Uses Double.compare rather than == so that two NaN values count as equal and 0.0 differs
        // from -0.0, which matches the Double.hashCode used below.
        if (Double.compare(this.approxDays, other.approxDays) != 0) return false;
        if (this.completedCount != other.completedCount) return false;
        if (this.watchingCount != other.watchingCount) return false;
        if (this.favoriteCount != other.favoriteCount) return false;
        if (this.rewatchTotal != other.rewatchTotal) return false;
        if (this.scoredCount != other.scoredCount) return false;
        if (!Intrinsics.areEqual(this.meanScore, other.meanScore)) return false;
        if (!this.scoreDistribution.equals(other.scoreDistribution)) return false;
        return this.topGenres.equals(other.topGenres);
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running hash by 31 and adds the next field, in the same field
        // order as equals. A null meanScore adds 0.
        int afterWatched = i_2.b(this.watchedEpisodes, Integer.hashCode(this.totalSeries) * 31, 31);
        int afterHours = i_2.b(this.approxHours, afterWatched, 31);
        int afterDays = (Double.hashCode(this.approxDays) + afterHours) * 31;
        int afterCompleted = i_2.b(this.completedCount, afterDays, 31);
        int afterWatching = i_2.b(this.watchingCount, afterCompleted, 31);
        int afterFavorite = i_2.b(this.favoriteCount, afterWatching, 31);
        int afterRewatch = i_2.b(this.rewatchTotal, afterFavorite, 31);
        int afterScored = i_2.b(this.scoredCount, afterRewatch, 31);
        Double d = this.meanScore;
        return this.topGenres.hashCode() + ((this.scoreDistribution.hashCode() + ((afterScored + (d == null ? 0 : d.hashCode())) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The printed name is LibraryStatsSummary, not the class name, which matters when
        // searching logs.
        return "LibraryStatsSummary(totalSeries=" + this.totalSeries + ", watchedEpisodes=" + this.watchedEpisodes + ", approxHours=" + this.approxHours + ", approxDays=" + this.approxDays + ", completedCount=" + this.completedCount + ", watchingCount=" + this.watchingCount + ", favoriteCount=" + this.favoriteCount + ", rewatchTotal=" + this.rewatchTotal + ", scoredCount=" + this.scoredCount + ", meanScore=" + this.meanScore + ", scoreDistribution=" + this.scoreDistribution + ", topGenres=" + this.topGenres + ")";
    }
}
