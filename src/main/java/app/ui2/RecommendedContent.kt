package app.ui2

import U.ComposerAdapters.composing
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.airing.AnimeViewModel
import app.anilist.model.Media
import media.MediaCardContent

/**
 * A lazy-list item (scope, composer, changed), an R8-merged lambda chosen by kind: 0, the discover
 * feed's "for you" row: poster cards of [items] (Media), titles already in the library marked; a tap
 * hands the title to [onSelect].
 */
class RecommendedContent(
    @JvmField val items: Collection<*>,
    @JvmField val onSelect: s3.c_2,
    @JvmField val viewModel: AnimeViewModel,
    @JvmField val kind: Int,
) : s3.f_2 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val listed = viewModel.libraryEntries.value.mapTo(HashSet()) { it.id }
        composing(p2) {
            LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                items(items.toList(), key = { (it as Media).id }) { item ->
                    val media = item as Media
                    MediaCardContent(media, media.id in listed, 128, Modifier, { onSelect.h(media) })
                }
            }
        }
        return Unit
    }
}
