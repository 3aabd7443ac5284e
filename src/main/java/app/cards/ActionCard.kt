/*
 * Two stateless Compose cards that draw library data and pass every click back to the caller
 * through the given lambdas: AnimeCard for one title, ActionCard for the empty-library prompt.
 */
@file:JvmName("ActionCardKt")

package app.cards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.data.local.AnimeEntity
import app.preferences.coverImage
import com.melvovio.senpai.R

// The cards ComposeWrapper restarts (kinds 2 and 3); their callers are not in the first commit.

/** A library title as a small card: the cover, the title and "watched / total"; a click opens it. */
@Composable
fun AnimeCard(anime: AnimeEntity, onClick: () -> Unit) {
    // clip comes before clickable, so the click ripple stays inside the rounded corners; the fixed
    // 120dp width also bounds how wide the title text can wrap under the cover.
    Column(Modifier.width(120.dp).clip(RoundedCornerShape(12.dp)).clickable(onClick = onClick)) {
        // The cover gets a fixed 120×170dp size and the same 12dp corner radius so it lines up
        // with the card's outline.
        coverImage(anime.coverImage, anime.title, Modifier.size(120.dp, 170.dp).clip(RoundedCornerShape(12.dp)))
        Spacer(Modifier.height(6.dp))
        // Titles longer than two lines end in an ellipsis, which keeps each card's text height
        // bounded.
        Text(anime.title, maxLines = 2, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.labelLarge)
        // An unknown total (episodesTotal null) shows as "?", so progress 3 with no total fills
        // card_progress with 3 and "?".
        Text(
            stringResource(R.string.card_progress, anime.progress, anime.episodesTotal?.toString() ?: "?"),
            style = MaterialTheme.typography.labelSmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }
}

/** The card of an empty library: what to do first, with its two ways to add titles (discover, import). */
@Composable
fun ActionCard(onDiscover: () -> Unit, onImport: () -> Unit) {
    // Padding is applied on both sides of clip: the first 16dp is margin outside the rounded
    // shape, the second is spacing inside it.
    Column(
        Modifier.fillMaxWidth().padding(16.dp).clip(RoundedCornerShape(18.dp))
            .padding(16.dp)
    ) {
        Text(stringResource(R.string.card_empty_title), style = MaterialTheme.typography.titleMedium)
        Spacer(Modifier.height(4.dp))
        Text(stringResource(R.string.card_empty_text), style = MaterialTheme.typography.bodySmall)
        Spacer(Modifier.height(10.dp))
        // The filled button marks discover as the main action and the outlined one marks import as
        // secondary, 8dp apart.
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Button(onClick = onDiscover) { Text(stringResource(R.string.card_discover)) }
            OutlinedButton(onClick = onImport) { Text(stringResource(R.string.import_title)) }
        }
    }
}
