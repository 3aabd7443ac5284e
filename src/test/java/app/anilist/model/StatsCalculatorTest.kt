/*
 * Checks StatsCalculator's library totals, its summary for one year, and the taste comparison with
 * another user's public list. The anime helper builds an AnimeEntity created in 2020 whose update
 * time defaults to 1 June 2024, and public builds a PublicAnime. millis turns a date into epoch
 * milliseconds at UTC midnight, so the year boundaries in these tests are exact.
 */
package app.anilist.model

import anilist.api.PublicAnime
import app.data.local.AnimeEntity
import app.data.local.WatchEventEntity
import java.time.LocalDate
import java.time.ZoneOffset
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class StatsCalculatorTest {
    private fun millis(year: Int, month: Int = 6, day: Int = 1) =
        LocalDate.of(year, month, day).atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli()

    private fun anime(
        id: Int, status: StatusLabels, progress: Int, total: Int? = 12, score: Int? = null, favorite: Boolean = false,
        genres: String = "Action", rewatches: Int = 0, updatedAt: Long = millis(2024), deletedAt: Long? = null,
    ) = AnimeEntity(
        id, "Title $id", null, "https://img/$id.jpg", null, null, total, "TV", genres, 70, null, null,
        status.dbValue, progress, favorite, score, false, null, null, null, 0, millis(2020), updatedAt, deletedAt,
        false, null, rewatches,
    )

    private fun public(id: Int, score: Int? = null, favorite: Boolean = false, average: Int? = 60) =
        PublicAnime(id, "Public $id", null, null, "TV", 12, "Drama", average, "COMPLETED", 12, favorite, score, 0L)

    @Test
    fun libraryStatsCountsScoresAndRewatches() {
        val stats = StatsCalculator.libraryStats(
            listOf(
                anime(1, StatusLabels.COMPLETED, 12, score = 9, favorite = true, genres = "Action, Drama", rewatches = 1),
                anime(2, StatusLabels.WATCHING, 5, score = 6, genres = "Drama"),
                anime(3, StatusLabels.PLANNED, 0, total = null, score = 9, genres = ""),
                anime(4, StatusLabels.COMPLETED, 24, score = 2, deletedAt = millis(2024)),
            ),
        )
        // The soft-deleted entry, id 4, is left out, which leaves three series.
        assertEquals(3, stats.totalSeries)
        assertEquals(12 + 12 + 5, stats.watchedEpisodes) // a full rewatch adds the total again
        // 29 episodes at 24 minutes each is 696 minutes, and integer division by 60 gives 11
        // hours.
        assertEquals(29 * 24 / 60, stats.approxHours)
        assertEquals(1, stats.completedCount)
        assertEquals(1, stats.watchingCount)
        assertEquals(1, stats.favoriteCount)
        assertEquals(1, stats.rewatchTotal)
        // The remaining scores are 9, 6 and 9, so the mean is 8.0.
        assertEquals(3, stats.scoredCount)
        assertEquals(8.0, stats.meanScore!!, 0.0)
        // Ten buckets for scores 1 to 10: score 6 puts one in index 5 and score 9 puts two in
        // index 8.
        assertEquals(listOf(0, 0, 0, 0, 0, 1, 0, 0, 2, 0), stats.scoreDistribution)
        // Genre strings are split on commas, and the empty genre string adds nothing; Drama with 2
        // comes before Action with 1.
        assertEquals(listOf("Drama" to 2, "Action" to 1), stats.topGenres)
    }

    @Test
    fun noScoresGiveNoMean() {
        val stats = StatsCalculator.libraryStats(listOf(anime(1, StatusLabels.WATCHING, 3)))
        assertNull(stats.meanScore)
        assertEquals(0, stats.scoredCount)
    }

    @Test
    fun yearSummaryCountsThatYearsWatchEvents() {
        val library = listOf(
            anime(1, StatusLabels.COMPLETED, 3, score = 8, genres = "Action"),
            anime(2, StatusLabels.WATCHING, 2, score = 10, favorite = true, genres = "Drama"),
        )
        val events = listOf(
            WatchEventEntity(1, 1, millis(2023, 12, 30)),
            WatchEventEntity(1, 2, millis(2024, 1, 2)),
            WatchEventEntity(1, 3, millis(2024, 1, 3)),
            WatchEventEntity(2, 1, millis(2024, 3, 1)),
            WatchEventEntity(2, 2, millis(2025, 1, 1)),
        )
        // Only events in 2024 in the given zone count, so the 2023-12-30 and 2025-01-01 events are
        // dropped, leaving three.
        val summary = StatsCalculator.yearSummary(2024, library, events, ZoneOffset.UTC)
        assertEquals(3, summary.totalEpisodes)
        assertEquals(1, summary.completedThisYear)
        // Ordered by score: id 2 (10) before id 1 (8).
        assertEquals(listOf(2, 1), summary.topRated.map { (it as YearSummaryEntry).id })
        assertEquals(1, summary.longestSeries!!.id)
        assertEquals(1, summary.favoriteCount)
        assertFalse(summary.usedApproximation)
        // A year with no events for these titles gives zero episodes.
        assertEquals(0, StatsCalculator.yearSummary(2022, library, events, ZoneOffset.UTC).totalEpisodes)
    }

    /** A title without any watch history counts its progress in the year it was last updated. */
    @Test
    fun titlesWithoutHistoryAreApproximated() {
        val library = listOf(anime(7, StatusLabels.COMPLETED, 12, updatedAt = millis(2024, 9, 9)))
        val summary = StatsCalculator.yearSummary(2024, library, emptyList(), ZoneOffset.UTC)
        assertEquals(12, summary.totalEpisodes)
        assertEquals(1, summary.completedThisYear)
        assertTrue(summary.usedApproximation)
        // In 2023 the title was not updated, so no approximation applies.
        assertFalse(StatsCalculator.yearSummary(2023, library, emptyList(), ZoneOffset.UTC).usedApproximation)
    }

    @Test
    fun tasteSummaryComparesSharedScoresAndPicksTheirLikedTitles() {
        val mine = listOf(
            anime(1, StatusLabels.COMPLETED, 12, score = 9, favorite = true),
            anime(2, StatusLabels.COMPLETED, 12, score = 5),
            anime(3, StatusLabels.PLANNED, 0),
        )
        val theirs = listOf(
            public(1, score = 8), // shared, both liked, 1 point apart
            public(2, score = 8), // shared, 3 points apart
            public(3), // shared, not scored by them
            public(10, score = 7), // not liked
            public(11, score = 9),
            public(12, favorite = true, score = 6),
        )
        // Only ids 1 and 2 are scored on both sides, so id 3 counts as shared without affecting
        // affinity.
        val taste = StatsCalculator.tasteSummary(mine, theirs)
        assertEquals(3, taste.sharedCount)
        assertEquals(80, taste.affinityPercent) // mean difference 2 points
        assertEquals(listOf(1), taste.sharedFavorites.map { (it as PublicAnime).id })
        // Titles already in my library and id 10 are excluded. Favourite 12 comes before 11
        // despite its lower score.
        assertEquals(listOf(12, 11), taste.picksForYou.map { (it as PublicAnime).id })
    }

    @Test
    fun noCommonScoresGiveNoAffinity() {
        val taste = StatsCalculator.tasteSummary(listOf(anime(1, StatusLabels.PLANNED, 0)), listOf(public(1, score = 9)))
        assertEquals(1, taste.sharedCount)
        // My planned title has no score, so there is no scored pair and affinity is null, while
        // the title still counts as shared.
        assertNull(taste.affinityPercent)
    }
}
