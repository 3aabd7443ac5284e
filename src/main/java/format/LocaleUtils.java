package format;

import com.melvovio.senpai.R;
import com.melvovio.senpai.SenpaiApp;

import java.util.Locale;

/**
 * Airing-time text for the widget rows. Airing times are epoch seconds, "now" is epoch milliseconds.
 * Twins under other names (dates.LocaleUtils.formatTimestamp/isDisplayable, app.util.AiringTime)
 * do the same for the app's lists.
 */
public final class LocaleUtils {
    /** The locale the countdown is written in. */
    public static final Locale locale = Locale.getDefault();

    private LocaleUtils() {
    }

    /**
     * Time left until airingAt: "2d 5h", "5h 12m" or "12m" (at least 1m). Null when airingAt is null
     * or already past.
     */
    public static String formatCountdown(Long airingAt, long now, Locale locale) {
        if (airingAt == null) {
            return null;
        }
        long left = airingAt * 1000L - now;
        if (left <= 0) {
            return null;
        }
        long minutes = left / 60_000L;
        long days = minutes / (24 * 60);
        long hours = minutes / 60 % 24;
        if (days > 0) {
            return String.format(locale, text(R.string.time_days_hours), days, hours);
        }
        if (hours > 0) {
            return String.format(locale, text(R.string.time_hours_minutes), hours, minutes % 60);
        }
        return String.format(locale, text(R.string.time_minutes), Math.max(1L, minutes));
    }

    private static String text(int id) {
        return SenpaiApp.getCurrent().getString(id);
    }

    /** formatCountdown in the locale above; bit 1 of mask takes now from the clock. */
    public static String formatCountdown$default(Long airingAt, long now, int mask) {
        return formatCountdown(airingAt, (mask & 2) != 0 ? System.currentTimeMillis() : now, locale);
    }

    /** True while airingAt is known and still ahead of the clock. */
    public static boolean hasCountdown(Long airingAt) {
        return airingAt != null && airingAt * 1000L > System.currentTimeMillis();
    }
}
