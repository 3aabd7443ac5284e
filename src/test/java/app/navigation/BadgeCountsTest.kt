/*
 * Checks BadgeCounts on hand-built AnimeEntity rows at a fixed noon UTC clock. The library count
 * takes watching titles with an aired episode not yet watched. The schedule count takes titles
 * whose next episode airs later the same day. The entry helper fills the other fields with fixed
 * filler and sets the airing status from whether a next episode is given.
 */
package app.navigation

import app.data.local.AnimeEntity
import java.time.LocalDateTime
import java.time.ZoneOffset
import org.junit.Assert.assertEquals
import org.junit.Test

/** The bottom bar's badge counts: library = watching titles behind the aired episodes, schedule = airing later today. */
class BadgeCountsTest {
    private val zone = ZoneOffset.UTC
    /**
     * now is in milliseconds while at() returns seconds, matching the units these entries and the
     * BadgeCounts calls use.
     */
    private val now = LocalDateTime.of(2024, 5, 10, 12, 0).toEpochSecond(zone) * 1000L

    private fun entry(id: Int, status: String, progress: Int, total: Int?, next: Int?, airingAtSeconds: Long?) = AnimeEntity(
        id, "t$id", null, null, null, null, total, "TV", "", null, null, null, status, progress, false, null,
        true, next, airingAtSeconds, if (next != null) "RELEASING" else "FINISHED", 0, 0L, 0L, null, false, null, 0,
    )

    private fun at(hour: Int, day: Int = 10) = LocalDateTime.of(2024, 5, day, hour, 0).toEpochSecond(zone)

    @Test fun libraryCountsWatchingTitlesWithAnUnwatchedAiredEpisode() {
        val entries = listOf(
            entry(1, "WATCHING", 3, 12, 5, at(20)),    // 4 aired, 3 watched
            entry(2, "WATCHING", 4, 12, 5, at(20)),    // caught up
            entry(3, "WATCHING", 4, 12, 5, at(9)),     // episode 5 aired this morning
            entry(4, "PLANNED", 0, 12, 5, at(20)),     // not watching
            entry(5, "WATCHING", 10, 12, null, null),  // finished, 2 left
            entry(6, "WATCHING", 0, null, null, null), // nothing known
        )
        // Titles 1, 3 and 5 count. Title 1 has aired episode 4 against progress 3. Title 3's
        // episode 5 aired at 9:00, before noon, against progress 4. Title 5 has 12 episodes
        // against 10 watched.
        assertEquals(3, BadgeCounts.library(entries, now))
    }

    @Test fun scheduleCountsTitlesAiringLaterToday() {
        val entries = listOf(
            entry(1, "WATCHING", 0, 12, 5, at(20)),
            entry(2, "PLANNED", 0, 12, 2, at(23)),
            entry(3, "WATCHING", 0, 12, 5, at(9)),          // already aired today
            entry(4, "WATCHING", 0, 12, 5, at(1, day = 11)), // tomorrow
            entry(5, "WATCHING", 0, 12, null, null),
        )
        // Only titles 1 and 2 count, at 20:00 and 23:00; status plays no part, since the planned
        // title 2 is included.
        assertEquals(2, BadgeCounts.schedule(entries, now, zone))
    }
}
