package app.ui2

import U.ComposerAdapters.composing
import android.content.Context
import android.content.Intent
import android.net.Uri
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
import app.airing.AnimeViewModel
import app.anilist.model.Media
import app.chips.CountFilterChip
import app.data.local.AnimeEntity
import app.theme.ThemeKt
import app.ui.components.NetworkImage
import com.melvovio.senpai.R
import media.MediaCardContent

/**
 * A lazy-row header item, an R8-merged lambda (scope, composer, changed) of the same shapes as
 * ContentItems (source, kind, extra). Kind 5, the airing calendar's "All" day chip: [source] the count
 * per day, [extra] the selected day (U.d0_2); it shows the sum and selects no single day (-1, through
 * CounterAction 3). Kind 0, a link button before the streaming links: [source] the Context, [extra]
 * the URL; it shows the link's host and opens it. Kind 2, the discover feed's card while the library is
 * empty: [source] opens the search, [extra] the season archive (both Function0). Kind 3, the discover feed's "airing in your
 * list" row: [source] the titles (library rows or Media), [extra] the open callback. Kind 1 (made from
 * a message and the view model): the discover feed's error line with a retry (a first load again).
 */
class ErrorContent(@JvmField val source: Any?, @JvmField val kind: Int, @JvmField val extra: Any?) : s3.f_2 {
    constructor(message: String, viewModel: AnimeViewModel) : this(message, 1, viewModel)

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        composing(composer) {
            when (kind) {
                1 -> ErrorLine(source as String) { (extra as AnimeViewModel).reloadAnime(false) }
                2 -> EmptyLibraryCard({ (source as s3.a_2).c() }, { (extra as s3.a_2).c() })
                3 -> AiringRow(source as Collection<*>, extra as s3.c_2)
                5 -> {
                    val selection = extra as U.d0_2
                    val total = (source as List<*>).sumOf { (it as Number).toInt() }
                    CountFilterChip(stringResource(R.string.schedule_all_days), total, selection.e() == -1,
                        Color.Unspecified, { CounterAction(3, selection).c() })
                }
                0 -> {
                    val context = source as Context
                    val url = extra as String
                    OutlinedButton(onClick = {
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                    }) { Text(Uri.parse(url).host ?: url) }
                }
                else -> throw IllegalStateException("ErrorContent kind $kind")
            }
        }
        return Unit
    }
}

@Composable
private fun color(getter: (U.n_2) -> Long): Color = Color(getter(U.ComposerAdapters.wrap(currentComposer)).toULong())

@Composable
private fun ErrorLine(message: String, onRetry: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(
            stringResource(R.string.discover_error, message), Modifier.weight(1f), color = color(ThemeKt::getWarningAccent),
            style = MaterialTheme.typography.bodySmall, maxLines = 2, overflow = TextOverflow.Ellipsis,
        )
        TextButton(onClick = onRetry) { Text(stringResource(R.string.discover_retry)) }
    }
}

@Composable
private fun EmptyLibraryCard(onSearch: () -> Unit, onSeasons: () -> Unit) {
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
private fun AiringRow(items: Collection<*>, onOpen: s3.c_2) {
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
