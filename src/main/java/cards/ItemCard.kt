/*
 * Draws one library title as a clickable card: its cover image with the title under it, in a fixed
 * width.
 */
package cards

import U.ComposerAdapters.composing
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.data.local.AnimeEntity
import app.preferences.coverImage

/** A library title as a cover card with its title (ItemSlotContent kind 0, in a lazy row); a click runs [onClick]. */
object ItemCard {
    @JvmStatic
    fun show(anime: AnimeEntity, onClick: s3.a_2, composer: Any?, changed: Int) {
        composing(composer) {
            // The card is 110 dp wide, and 4 dp of padding on each side leaves 102 dp, the cover's
            // width. The click is set before the padding, so the padded edge is clickable too.
            Column(Modifier.width(110.dp).clickable { onClick.c() }.padding(4.dp)) {
                coverImage(anime.coverImage, anime.title, Modifier.size(102.dp, 146.dp).clip(RoundedCornerShape(10.dp)))
                // Long titles stop at two lines and end in an ellipsis.
                Text(anime.title, style = MaterialTheme.typography.labelMedium, maxLines = 2, overflow = TextOverflow.Ellipsis)
            }
        }
    }
}
