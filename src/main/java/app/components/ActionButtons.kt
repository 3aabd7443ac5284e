/*
 * Composes the empty-library card through the composing adapter, so its Compose calls run against
 * the given composer; the two actions are only stored as click handlers and run later, on tap.
 */
package app.components

import U.ComposerAdapters.composing
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.outline
import app.theme.surface1
import app.theme.textHigh
import app.theme.textLow
import com.melvovio.senpai.R

/**
 * ContentItems kind 2 (a lazy-list item), the discover feed's card while the library is empty: a title,
 * a line of text and two buttons, [first] opening the search and [second] the season archive.
 */
@Suppress("UNUSED_PARAMETER")
fun ActionButtons(first: s3.a_2, second: s3.a_2, composer: Any?, changed: Int) = composing(composer) {
    // One shape serves both clip and border, so the fill and the outline follow the same 16 dp
    // corners.
    val shape = RoundedCornerShape(16.dp)
    // Modifier order matters: the first padding is the outer margin, clip and background then fill
    // the card, and the last padding insets the content, so the text sits 32 dp in from the
    // parent's edge.
    Column(
        Modifier.fillMaxWidth().padding(16.dp).clip(shape).background(surface1)
            .border(0.6.dp, outline.copy(alpha = 0.5f), shape).padding(16.dp),
    ) {
        Text(stringResource(R.string.discover_empty_title), color = textHigh, style = MaterialTheme.typography.titleMedium)
        Spacer(Modifier.height(6.dp))
        Text(stringResource(R.string.discover_empty_message), color = textLow, style = MaterialTheme.typography.bodyMedium)
        Spacer(Modifier.height(12.dp))
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The filled button marks search as the main action; each handler calls c() and
            // ignores its result.
            Button(onClick = { first.c() }) { Text(stringResource(R.string.discover_search)) }
            OutlinedButton(onClick = { second.c() }) { Text(stringResource(R.string.discover_seasons)) }
        }
    }
}
