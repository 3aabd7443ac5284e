package app.anilist.model

import anilist.api.PublicAnime
import app.data.local.AnimeEntity
import app.data.local.WatchEventEntity
import java.time.Instant
import java.time.ZoneId
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Builds the stats models from the library, as nothing in the first commit does: LibraryStats for
 * the stats page, YearSummary for the year-in-review pager, TasteSummary for the comparison with
 * another user's public library. Genre lists hold (genre, title count) pairs, most common first.
 */
object StatsCalculator {
    /** Assumed length of one episode when turning episode counts into hours. */
    const val MINUTES_PER_EPISODE = 24
    /** Entries in the top-genre, top-rated and picks lists. */
    const val TOP_GENRES = 5
    const val TOP_RATED = 5
    const val PICKS = 10
    /** A score from this value up (1–10) makes a title a shared favourite or a pick. */
    const val LIKED_SCORE = 8

    /**
     * Counts over the library. Episodes watched are the progress of each title plus its full
     * rewatches (total episodes, or the progress when the total is unknown). scoreDistribution has
     * one count per score 1..10; meanScore is null when nothing is scored.
     */
    @JvmStatic
    fun libraryStats(library: List<AnimeEntity>): LibraryStats {
        val entries = library.filter { it.deletedAt == null }
        val episodes = entries.sumOf { it.progress + it.rewatchCount * (it.episodesTotal ?: it.progress) }
        val minutes = episodes.toLong() * MINUTES_PER_EPISODE
        val scores = entries.mapNotNull { it.userScore?.takeIf { s -> s in 1..10 } }
        val distribution = (1..10).map { score -> scores.count { it == score } }
        val mean = if (scores.isEmpty()) null else (scores.average() * 10).roundToInt() / 10.0
        return LibraryStats(
            entries.size,
            episodes,
            (minutes / 60).toInt(),
            (minutes / 1440.0 * 10).roundToInt() / 10.0,
            entries.count { it.status == StatusLabels.COMPLETED.dbValue },
            entries.count { it.status == StatusLabels.WATCHING.dbValue },
            entries.count { it.favorite },
            entries.sumOf { it.rewatchCount },
            scores.size,
            mean,
            distribution,
            topGenres(entries.map { it.splitGenres() }, TOP_GENRES),
        )
    }

    /**
     * The year [year] (in [zone]): episodes are the watch events of that year. A title with
     * progress but no watch events at all (imported, synced or marked completed at once) counts
     * its progress in the year it was last updated, and the summary is then flagged
     * usedApproximation. Completed titles count in the year of their last episode (or update).
     */
    @JvmStatic
    @JvmOverloads
    fun yearSummary(year: Int, library: List<AnimeEntity>, events: List<WatchEventEntity>, zone: ZoneId = ZoneId.systemDefault()): YearSummary {
        fun yearOf(millis: Long) = Instant.ofEpochMilli(millis).atZone(zone).year
        val entries = library.filter { it.deletedAt == null }
        val byAnime = events.groupBy { it.animeId }
        val watched = LinkedHashMap<AnimeEntity, Int>()
        var approximated = false
        for (anime in entries) {
            val own = byAnime[anime.id]
            val count = when {
                own != null -> own.count { yearOf(it.watchedAt) == year }
                anime.progress > 0 && yearOf(anime.updatedAt) == year -> anime.progress.also { approximated = true }
                else -> 0
            }
            if (count > 0) watched[anime] = count
        }
        val completed = entries.count { anime ->
            anime.status == StatusLabels.COMPLETED.dbValue &&
                yearOf(byAnime[anime.id]?.maxOf { it.watchedAt } ?: anime.updatedAt) == year
        }
        val total = watched.values.sum()
        val topRated = watched.keys.filter { (it.userScore ?: 0) > 0 }
            .sortedWith(compareByDescending<AnimeEntity> { it.userScore }.thenByDescending { watched[it] })
            .take(TOP_RATED).mapTo(ArrayList()) { entry(it) }
        val longest = watched.entries.maxByOrNull { it.value }?.key?.let { entry(it) }
        return YearSummary(
            year,
            total,
            (total.toLong() * MINUTES_PER_EPISODE / 60).toInt(),
            completed,
            topGenres(watched.keys.map { it.splitGenres() }, TOP_GENRES),
            topRated,
            longest,
            watched.keys.count { it.favorite },
            approximated,
        )
    }

    /**
     * How [mine] compares with another user's public library [theirs]. affinityPercent: over the
     * titles both have scored, 100 minus ten points per point of mean score difference (null when
     * none). sharedFavorites: their entries of shared titles both liked (favourite or score ≥ 8).
     * picksForYou: their liked titles not in my library, favourites and higher scores first.
     */
    @JvmStatic
    fun tasteSummary(mine: List<AnimeEntity>, theirs: List<PublicAnime>): TasteSummary {
        val own = mine.filter { it.deletedAt == null }.associateBy { it.id }
        val shared = theirs.filter { it.id in own }
        val bothScored = shared.mapNotNull { other ->
            val a = own.getValue(other.id).userScore?.takeIf { it > 0 }
            val b = other.userScore?.takeIf { it > 0 }
            if (a != null && b != null) abs(a - b) else null
        }
        val affinity = if (bothScored.isEmpty()) null else (100 - bothScored.average() * 10).roundToInt().coerceIn(0, 100)
        val sharedFavorites = shared.filter { liked(it.favorite, it.userScore) && own.getValue(it.id).let { e -> liked(e.favorite, e.userScore) } }
        val picks = theirs.filter { it.id !in own && liked(it.favorite, it.userScore) }
            .sortedWith(compareByDescending<PublicAnime> { it.favorite }.thenByDescending { it.userScore ?: 0 }.thenByDescending { it.averageScore ?: 0 })
            .take(PICKS)
        return TasteSummary(shared.size, affinity, sharedFavorites, picks)
    }

    private fun liked(favorite: Boolean, score: Int?) = favorite || (score ?: 0) >= LIKED_SCORE

    private fun entry(anime: AnimeEntity) = YearSummaryEntry(anime.id, anime.title, anime.coverImage)

    /** Genres by the number of titles carrying them; ties keep first-seen order. */
    private fun topGenres(genres: List<List<String>>, limit: Int): ArrayList<Pair<String, Int>> {
        val counts = LinkedHashMap<String, Int>()
        genres.forEach { list -> list.distinct().forEach { counts[it] = (counts[it] ?: 0) + 1 } }
        return counts.entries.sortedByDescending { it.value }.take(limit).mapTo(ArrayList()) { it.key to it.value }
    }
}
