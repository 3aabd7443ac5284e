package media

import U.ComposerAdapters
import U.ComposerAdapters.composing
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.anilist.model.AnimeFormatLabels
import app.anilist.model.HomeSection
import app.anilist.model.Media
import app.theme.ThemeKt
import app.ui.components.NetworkImage
import com.melvovio.senpai.R

@Composable
private fun palette(getter: (U.n_2) -> Long): Color = Color(getter(ComposerAdapters.wrap(currentComposer)).toULong())

/**
 * One title as a poster card: the cover (2:3), the title on two lines and "format · ★ score". A title in
 * the library ([selected]) carries a check badge. [width] (dp) fixes the card's width (rows); without it
 * the card fills its cell (grids). A tap runs [onClick].
 */
@Composable
fun MediaCardContent(media: Media, selected: Boolean, width: Int?, modifier: Modifier, onClick: () -> Unit, onLongClick: (() -> Unit)? = null) {
    val outline = palette(ThemeKt::getOutline)
    val surface = palette(ThemeKt::getSurface2)
    val accent = palette(ThemeKt::getPrimaryAccent)
    val sized = if (width != null) modifier.width(width.dp) else modifier.fillMaxWidth()
    @OptIn(ExperimentalFoundationApi::class)
    Column(sized.clip(RoundedCornerShape(12.dp)).combinedClickable(onClick = onClick, onLongClick = onLongClick)) {
        Box {
            NetworkImage(
                media.coverImage, media.title,
                Modifier.fillMaxWidth().aspectRatio(2f / 3f).clip(RoundedCornerShape(12.dp)).background(surface)
                    .border(0.6.dp, outline.copy(alpha = 0.5f), RoundedCornerShape(12.dp)),
            )
            if (selected) {
                Box(
                    Modifier.align(Alignment.TopEnd).padding(6.dp).size(22.dp).clip(CircleShape).background(accent),
                    contentAlignment = Alignment.Center,
                ) { Text("✓", color = Color.White, style = MaterialTheme.typography.labelSmall) }
            }
        }
        Spacer(Modifier.padding(top = 6.dp))
        Text(
            media.title, color = palette(ThemeKt::getTextHigh), style = MaterialTheme.typography.bodyMedium,
            fontWeight = FontWeight.Medium, maxLines = 2, overflow = TextOverflow.Ellipsis,
        )
        val details = listOfNotNull(
            media.format?.let { AnimeFormatLabels.localizeFormat(it) ?: it },
            media.averageScore?.let { "★ ${it / 10.0}" },
        ).joinToString(" · ")
        if (details.isNotEmpty()) {
            Text(details, color = palette(ThemeKt::getTextLow), style = MaterialTheme.typography.labelSmall, maxLines = 1)
        }
    }
}

/**
 * MediaCard (media, selected, width, modifier, onClick) on the decompiled caller's composer (restart
 * lambda: app.ui2.ContentInvoker).
 */
fun MediaCard(media: Media, selected: Boolean, width: Int?, modifier: Any?, onClick: s3.a_2, composer: Any?, changed: Int) {
    val m = g0.o_2.of(modifier)
    composing(composer) { MediaCardContent(media, selected, width, m, { onClick.c() }) }
}

/**
 * One home section of the discover feed (LazyListScope extension): a header with the section's icon in
 * its [accent] colour, its name and a "See all" link (the whole header hands the HomeSection to
 * [onLongPress]: the section page), then a row of poster cards of [items]; a tap opens the title
 * ([onOpen] gets the Media), a long press hands it to [onLongPress] (the list-status sheet). A section
 * without titles adds nothing.
 */
fun MediaSection(
    scope: Any?, section: HomeSection, icon: vector.ImageVector, accent: Long, items: List<*>, selectedKeys: Set<*>,
    onOpen: s3.c_2, onLongPress: s3.c_2,
) {
    if (items.isEmpty()) return
    val list = A.i_2.realScope(scope)
    list.item(key = "section_${section.name}") {
        Row(
            Modifier.fillMaxWidth().clickable { onLongPress.h(section) }
                .padding(start = 16.dp, end = 16.dp, top = 20.dp, bottom = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(icon.real, contentDescription = null, tint = Color(accent.toULong()), modifier = Modifier.size(20.dp))
            Spacer(Modifier.width(8.dp))
            Text(
                stringResource(section.labelRes), color = palette(ThemeKt::getTextHigh),
                style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.SemiBold,
            )
            Spacer(Modifier.weight(1f))
            Text(stringResource(R.string.discover_see_all), color = Color(accent.toULong()), style = MaterialTheme.typography.labelLarge)
        }
    }
    list.item(key = "row_${section.name}") {
        LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            items(items, key = { (it as Media).id }) { item ->
                val media = item as Media
                MediaRow(media, media.id in selectedKeys, object : functions.ActionCallback { override fun c(): Any? = onOpen.h(media) },
                    object : functions.ActionCallback { override fun c(): Any? = onLongPress.h(media) }, currentComposer, 0)
            }
        }
    }
}
