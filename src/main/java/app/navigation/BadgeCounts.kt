package app.navigation

import app.data.local.AnimeEntity
import java.time.Instant
import java.time.ZoneId

/** The counts on the bottom bar's badges, from the library entries in the database. */
object BadgeCounts {
    /** "library": titles being watched with an aired episode not yet watched. */
    @JvmStatic
    fun library(entries: List<AnimeEntity>, now: Long): Int = entries.count { entry ->
        entry.status == "WATCHING" && (entry.episodesAiredAt(now) ?: 0) > entry.progress
    }

    /** "schedule": library titles whose next episode airs later today (in [zone]). */
    @JvmStatic
    fun schedule(entries: List<AnimeEntity>, now: Long, zone: ZoneId): Int {
        val today = Instant.ofEpochMilli(now).atZone(zone).toLocalDate()
        return entries.count { entry ->
            val airingAt = entry.nextAiringAt ?: return@count false
            airingAt * 1000L > now && Instant.ofEpochSecond(airingAt).atZone(zone).toLocalDate() == today
        }
    }
}
