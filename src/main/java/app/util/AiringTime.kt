package app.util

import app.ui.detail.ComposeHelpers
import com.melvovio.senpai.R
import com.melvovio.senpai.SenpaiApp
import format.LocaleUtils as WidgetTime
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The airing-time checks and texts of the lists and the next-episode banner. Airing times are epoch
 * seconds, now is epoch milliseconds (as in format.LocaleUtils, whose countdown this uses). The Java
 * callers name the same class app.util.LocaleUtils and dates.LocaleUtils (subclasses, so the static
 * members below are theirs too).
 */
open class AiringTime {
    companion object {
        private const val HOUR_MS = 3_600_000L

        /** The locale the list texts are written in. */
        @JvmField
        val locale: Locale = Locale.getDefault()

        /** True while the airing time is still ahead and at most [hours] away. */
        @JvmStatic
        fun isWithin(at: Long, now: Long, hours: Long): Boolean {
            val left = at * 1000L - now
            return left > 0 && left <= hours * HOUR_MS
        }

        /** True when the episode airs within the next day; false without an airing time. */
        @JvmStatic
        fun isSoon(at: Long?, now: Long): Boolean = at != null && isWithin(at, now, 24L)

        /** "2d 5h", "5h 12m" or "12m"; null once the time has passed. */
        @JvmStatic
        fun formatCountdown(at: Long, now: Long): String? = WidgetTime.formatCountdown(at, now, Locale.getDefault())

        /** Weekday and time of day, e.g. "Sat 17:30"; null without an airing time. */
        @JvmStatic
        fun formatDate(at: Long?): String? =
            at?.let { SimpleDateFormat("EEE HH:mm", Locale.getDefault()).format(Date(it * 1000L)) }

        /**
         * The airing time against now: "in 5h 12m" ahead, "3h ago" once past (under a minute: "now");
         * null without an airing time. This is the compiled `$default` form the Java rows call:
         * mask bit 2 (the locale) is always defaulted, so the default locale is used.
         */
        @JvmStatic
        fun formatRelative(at: Long?, now: Long, mask: Int): String? {
            if (at == null) return null
            val left = at * 1000L - now
            val app = SenpaiApp.current
            if (left > 0) return app.getString(R.string.time_in, WidgetTime.formatCountdown(at, now, locale))
            val minutes = -left / 60_000L
            if (minutes < 1) return app.getString(R.string.time_now)
            val days = minutes / (24 * 60)
            val hours = minutes / 60 % 24
            val text = when {
                days > 0 -> String.format(locale, app.getString(R.string.time_days_hours), days, hours)
                hours > 0 -> String.format(locale, app.getString(R.string.time_hours_minutes), hours, minutes % 60)
                else -> String.format(locale, app.getString(R.string.time_minutes), minutes)
            }
            return app.getString(R.string.time_ago, text)
        }

        /** The countdown (formatCountdown$default of format.LocaleUtils; mask bit 1 takes now from the clock). */
        @JvmStatic
        fun formatTimestamp(at: Long?, now: Long, mask: Int): String? = WidgetTime.`formatCountdown$default`(at, now, mask)

        /** True while the airing time is known and still ahead of the clock. */
        @JvmStatic
        fun isDisplayable(at: Long?): Boolean = WidgetTime.hasCountdown(at)

        /** Whether the app shows Turkish (ComposeHelpers.isTurkishLocale, its twin). */
        @JvmStatic
        fun isTurkish(): Boolean = ComposeHelpers.isTurkishLocale()
    }
}
