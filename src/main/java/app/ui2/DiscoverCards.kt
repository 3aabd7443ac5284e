package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.anilist.model.Media
import app.data.local.AnimeEntity
import app.theme.ThemeKt
import app.ui.components.NetworkImage
import com.melvovio.senpai.R
import media.MediaCardContent

// ErrorContent's kinds of the discover feed (its error line with a retry, the card while the library is
// empty, the "airing in your list" row); in ErrorContent once app/theme/ThemeKt.java is in the build
// (see src/test/pending/README.md).

@Composable
private fun color(getter: (U.n_2) -> Long): Color = Color(getter(U.ComposerAdapters.wrap(currentComposer)).toULong())

@Composable
internal fun ErrorLine(message: String, onRetry: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(
            stringResource(R.string.discover_error, message), Modifier.weight(1f), color = color(ThemeKt::getWarningAccent),
            style = MaterialTheme.typography.bodySmall, maxLines = 2, overflow = TextOverflow.Ellipsis,
        )
        TextButton(onClick = onRetry) { Text(stringResource(R.string.discover_retry)) }
    }
}

@Composable
internal fun EmptyLibraryCard(onSearch: () -> Unit, onSeasons: () -> Unit) {
    val shape = RoundedCornerShape(16.dp)
    Column(
        Modifier.fillMaxWidth().padding(16.dp).clip(shape).background(color(ThemeKt::getSurface1))
            .border(0.6.dp, color(ThemeKt::getOutline).copy(alpha = 0.5f), shape).padding(16.dp),
    ) {
        Text(stringResource(R.string.discover_empty_title), color = color(ThemeKt::getTextHigh), style = MaterialTheme.typography.titleMedium)
        Spacer(Modifier.height(6.dp))
        Text(stringResource(R.string.discover_empty_message), color = color(ThemeKt::getTextLow), style = MaterialTheme.typography.bodyMedium)
        Spacer(Modifier.height(12.dp))
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Button(onClick = onSearch) { Text(stringResource(R.string.discover_search)) }
            OutlinedButton(onClick = onSeasons) { Text(stringResource(R.string.discover_seasons)) }
        }
    }
}

@Composable
internal fun AiringRow(items: Collection<*>, onOpen: s3.c_2) {
    LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        items(items.toList()) { item ->
            when (item) {
                is Media -> MediaCardContent(item, true, 128, Modifier, { onOpen.h(item) })
                is AnimeEntity -> Column(Modifier.width(128.dp).clip(RoundedCornerShape(12.dp)).clickable { onOpen.h(item) }) {
                    NetworkImage(
                        item.coverImage, item.title,
                        Modifier.fillMaxWidth().aspectRatio(2f / 3f).clip(RoundedCornerShape(12.dp)).background(color(ThemeKt::getSurface2)),
                    )
                    Spacer(Modifier.height(6.dp))
                    Text(item.title, color = color(ThemeKt::getTextHigh), style = MaterialTheme.typography.bodyMedium, maxLines = 2, overflow = TextOverflow.Ellipsis)
                    val total = item.episodesTotal?.toString() ?: "?"
                    Text("${item.progress}/$total", color = color(ThemeKt::getTextLow), style = MaterialTheme.typography.labelSmall)
                }
            }
        }
    }
}
