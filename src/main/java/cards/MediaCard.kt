package cards

import media.MediaCard as mediaCard

/** MediaCard under the name the result lists call it (media.MediaKt.MediaCard is the one composable). */
fun MediaCard(media: app.anilist.model.Media, selected: Boolean, width: Int?, modifier: Any?, onClick: s3.a_2, composer: Any?, changed: Int) =
    mediaCard(media, selected, width, modifier, onClick, composer, changed)
