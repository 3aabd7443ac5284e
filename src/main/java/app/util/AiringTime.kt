package app.util

import format.LocaleUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The next-episode banner's time checks and texts. Airing times are epoch seconds, now is epoch
 * milliseconds (as in format.LocaleUtils, whose countdown this uses).
 */
object AiringTime {
    private const val HOUR_MS = 3_600_000L

    /** True while the airing time is still ahead and at most [hours] away. */
    @JvmStatic
    fun isWithin(at: Long, now: Long, hours: Long): Boolean {
        val left = at * 1000L - now
        return left > 0 && left <= hours * HOUR_MS
    }

    /** True when the episode airs within the next day. */
    @JvmStatic
    fun isSoon(at: Long, now: Long): Boolean = isWithin(at, now, 24L)

    /** "2d 5h", "5h 12m" or "12m"; null once the time has passed. */
    @JvmStatic
    fun formatCountdown(at: Long, now: Long): String? = LocaleUtils.formatCountdown(at, now, Locale.getDefault())

    /** Weekday and time of day, e.g. "Sat 17:30". */
    @JvmStatic
    fun formatDate(at: Long): String? = SimpleDateFormat("EEE HH:mm", Locale.getDefault()).format(Date(at * 1000L))
}
