@file:JvmName("MediaRowKt")

package media

import U.ComposerAdapters
import androidx.compose.ui.Modifier
import app.anilist.model.Media
import app.ui2.ListSectionLambda

/**
 * One title of a discover-feed row (MediaSection): its 128 dp poster card, [selected] when in the
 * library; a tap runs [onClick], a long press [onLongClick]. Its restart lambda is ListSectionLambda
 * kind 1.
 */
fun MediaRow(media: Media, selected: Boolean, onClick: functions.ActionCallback, onLongClick: functions.ActionCallback,
             composer: Any?, changed: Int) {
    ComposerAdapters.restartable(composer, -1493271470, { ListSectionLambda(media, selected, onClick, onLongClick, changed) }) {
        MediaCardContent(media, selected, 128, Modifier, { onClick.c() }, { onLongClick.c() })
    }
}
