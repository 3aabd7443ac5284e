/*
 * Turns AniList source-material codes into display text. label chooses the Turkish or English
 * table through ComposeHelpers.isTurkishLocale on every call, so the result follows the current
 * locale, and a code missing from the table comes back unchanged.
 */
package app.anilist.model

import app.ui.detail.ComposeHelpers

/** Labels for AniList's source material values (Media.sourceMaterial), in the app language. */
object SourceLabels {
    /**
     * Both tables hold the same fifteen keys; a key missing from one would show the raw code in
     * that language.
     */
    private val english = mapOf(
        "ORIGINAL" to "Original", "MANGA" to "Manga", "LIGHT_NOVEL" to "Light novel",
        "VISUAL_NOVEL" to "Visual novel", "VIDEO_GAME" to "Video game", "NOVEL" to "Novel",
        "DOUJINSHI" to "Doujinshi", "ANIME" to "Anime", "WEB_NOVEL" to "Web novel",
        "LIVE_ACTION" to "Live action", "GAME" to "Game", "COMIC" to "Comic",
        "MULTIMEDIA_PROJECT" to "Multimedia project", "PICTURE_BOOK" to "Picture book", "OTHER" to "Other",
    )
    /**
     * Some terms, such as LIGHT_NOVEL and DOUJINSHI, keep the English text.
     */
    private val turkish = mapOf(
        "ORIGINAL" to "Orijinal", "MANGA" to "Manga", "LIGHT_NOVEL" to "Light novel",
        "VISUAL_NOVEL" to "Görsel roman", "VIDEO_GAME" to "Video oyunu", "NOVEL" to "Roman",
        "DOUJINSHI" to "Doujinshi", "ANIME" to "Anime", "WEB_NOVEL" to "Web romanı",
        "LIVE_ACTION" to "Canlı çekim", "GAME" to "Oyun", "COMIC" to "Çizgi roman",
        "MULTIMEDIA_PROJECT" to "Multimedya projesi", "PICTURE_BOOK" to "Resimli kitap", "OTHER" to "Diğer",
    )

    /** Null for a null source; an unknown value is shown as it is. */
    @JvmStatic
    fun label(source: String?): String? =
        source?.let { (if (ComposeHelpers.isTurkishLocale()) turkish else english)[it] ?: it }
}
