/*
 * Maps raw anime format keys to display labels in Turkish or English. localizeFormat picks one of
 * the two tables on every call from ComposeHelpers.isTurkishLocale(), so a language change applies
 * to the next lookup.
 */
package app.anilist.model;

import app.ui.detail.ComposeHelpers;
import f3.i_2;
import java.util.Map;

/** Localization for raw anime format keys. */
public abstract class AnimeFormatLabels {

    public static final Object TURKISH_LABELS = g3.B_2.B(
            new i_2("TV", "TV"),
            new i_2("TV_SHORT", "Kısa TV"),
            new i_2("MOVIE", "Film"),
            new i_2("SPECIAL", "Özel"),
            new i_2("OVA", "OVA"),
            new i_2("ONA", "ONA"),
            new i_2("MUSIC", "Müzik klibi"));

    public static final Object ENGLISH_LABELS = g3.B_2.B(
            new i_2("TV", "TV"),
            new i_2("TV_SHORT", "TV Short"),
            new i_2("MOVIE", "Movie"),
            new i_2("SPECIAL", "Special"),
            new i_2("OVA", "OVA"),
            new i_2("ONA", "ONA"),
            new i_2("MUSIC", "Music"));

    /** Returns the user-facing format label for [raw] in the active UI language. */
    public static String localizeFormat(String raw) {
        if (raw == null) return null;
        Map<String, String> table = (Map<String, String>) (ComposeHelpers.isTurkishLocale() ? TURKISH_LABELS : ENGLISH_LABELS);
        // Keys not in the table come back unchanged. For example, "MOVIE" gives "Film" or "Movie",
        // while "OTHER" gives "OTHER".
        return table.getOrDefault(raw, raw);
    }
}
