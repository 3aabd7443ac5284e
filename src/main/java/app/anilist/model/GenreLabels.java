/*
 * Translates English genre names into Turkish when ComposeHelpers.isTurkishLocale() is true.
 * Otherwise each name passes through untouched, because only one translation table exists.
 */
package app.anilist.model;

import app.ui.detail.ComposeHelpers;
import f3.i_2;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/** Localization for genre names. */
public abstract class GenreLabels {

    /**
     * Keys must match the English genre text exactly, including case and punctuation: "Sci-Fi"
     * finds "Bilim Kurgu" but "sci-fi" does not. Some entries map a name to itself, so those names
     * look the same in both languages.
     */
    public static final Object GENRE_LABELS = g3.B_2.B(
            new i_2("Action", "Aksiyon"),
            new i_2("Adventure", "Macera"),
            new i_2("Comedy", "Komedi"),
            new i_2("Drama", "Dram"),
            new i_2("Ecchi", "Ecchi"),
            new i_2("Fantasy", "Fantastik"),
            new i_2("Hentai", "Hentai"),
            new i_2("Horror", "Korku"),
            new i_2("Mahou Shoujo", "Büyücü Kız"),
            new i_2("Mecha", "Mecha"),
            new i_2("Music", "Müzik"),
            new i_2("Mystery", "Gizem"),
            new i_2("Psychological", "Psikolojik"),
            new i_2("Romance", "Romantik"),
            new i_2("Sci-Fi", "Bilim Kurgu"),
            new i_2("Slice of Life", "Gündelik Hayat"),
            new i_2("Sports", "Spor"),
            new i_2("Supernatural", "Doğaüstü"),
            new i_2("Thriller", "Gerilim"),
            new i_2("Isekai", "Isekai"),
            new i_2("Time Travel", "Zaman Yolculuğu"),
            new i_2("Super Power", "Süper Güç"),
            new i_2("School", "Okul"),
            new i_2("Military", "Askeri"),
            new i_2("Video Games", "Video Oyunu"),
            new i_2("Post-Apocalyptic", "Kıyamet Sonrası"),
            new i_2("Vampire", "Vampir"));

    /** Returns the localized genre label for an English genre name. */
    public static String localizeGenre(String english) {
        // A null name fails here before any lookup, unlike localizeFormat, which returns null for
        // null input.
        Intrinsics.checkNotNullParameter(english, "name");
        if (!ComposeHelpers.isTurkishLocale()) return english;
        String localized = (String) ((Map) GENRE_LABELS).get(english);
        // Names missing from the table, such as "Josei", fall back to the English input rather
        // than to null.
        return localized != null ? localized : english;
    }
}
