package app.filters

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.anilist.model.Media

/**
 * A horizontal row of titles (the discover feed's trending row, ScreenContent kind 2): each card shows
 * its title, with a check when its id is in [selected] (the library); a tap hands the item to
 * [onToggle], a long press to [onStateChange] (the caller keeps it, e.g. for the status sheet).
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun chipGroup(options: List<*>, selected: Set<*>, onToggle: s3.c_2, onStateChange: s3.c_2) {
    LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        itemsIndexed(options) { _, item ->
            val media = item as? Media
            val title = media?.title ?: item.toString()
            val listed = media != null && media.id in selected
            OutlinedCard(
                Modifier.width(140.dp).combinedClickable(
                    onClick = { onToggle.h(item) },
                    onLongClick = { onStateChange.h(item) },
                ),
            ) {
                Column(Modifier.padding(12.dp)) {
                    Text(if (listed) "✓ $title" else title, maxLines = 2, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyMedium)
                }
            }
        }
    }
}
