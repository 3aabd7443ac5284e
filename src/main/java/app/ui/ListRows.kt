/*
 * Two Material 3 layouts shared by list screens: MediaRow for one line of the airing and library
 * lists, and ProgressCard for a fixed-width continue-watching card. Both load the cover through
 * coverImage, clipped to a rounded rectangle, and both clamp their progress to 0..1 before
 * drawing. Each optional part appears only when its argument is non-null. Callers supply all text
 * already formatted and all actions as lambdas.
 */
package app.ui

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
import androidx.compose.material3.Badge
import androidx.compose.material3.Card
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.preferences.coverImage

/** The label of a row's "+1" action (one more episode watched). */
internal const val PLUS_ONE = "+1"

/**
 * One row of the airing and library lists: cover, title (with a ★ for favourites), a meta line, a
 * progress bar, the airing text in [dateColor], then the trailing parts: the ✓/+ [badge] (clickable
 * through [onBadge] while [canAdd]), the [action] button labelled [actionLabel], and the [menu].
 */
@Composable
internal fun MediaRow(
    cover: String?,
    title: String,
    meta: String?,
    progress: Float,
    date: String?,
    dateColor: Color?,
    favorite: Boolean,
    badge: String?,
    canAdd: Boolean,
    menu: (@Composable () -> Unit)?,
    onClick: (() -> Unit)?,
    onBadge: (() -> Unit)?,
    action: (() -> Unit)?,
    actionLabel: String = PLUS_ONE,
) {
    // A null onClick disables the row's click instead of making it a no-op, so the row does not
    // respond to taps at all.
    Row(
        Modifier
            .fillMaxWidth()
            .clickable(enabled = onClick != null) { onClick?.invoke() }
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        coverImage(cover, null, Modifier.size(48.dp, 68.dp).clip(RoundedCornerShape(8.dp)))
        Spacer(Modifier.width(12.dp))
        // weight(1f) gives the text column all the width left after the cover and the trailing
        // buttons, so long titles wrap or ellipsize instead of pushing the buttons out of the row.
        Column(Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                if (favorite) Text("★ ", color = MaterialTheme.colorScheme.tertiary, style = MaterialTheme.typography.titleSmall)
                Text(title, style = MaterialTheme.typography.titleSmall, maxLines = 2, overflow = TextOverflow.Ellipsis)
            }
            if (meta != null) {
                Text(meta, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant, maxLines = 1)
            }
            // The bar appears only above zero, so a title with no progress shows none. A value
            // above 1 fills the bar fully; for example, 1.4 is drawn as 1.
            if (progress > 0f) {
                LinearProgressIndicator(
                    progress = { progress.coerceIn(0f, 1f) },
                    modifier = Modifier.fillMaxWidth().padding(top = 4.dp).height(3.dp),
                )
            }
            if (date != null) {
                // A null dateColor falls back to the on-surface-variant colour that the meta line
                // also uses.
                Text(date, style = MaterialTheme.typography.labelSmall, color = dateColor ?: MaterialTheme.colorScheme.onSurfaceVariant)
            }
        }
        if (badge != null) {
            Spacer(Modifier.width(8.dp))
            // When onBadge is null or canAdd is false the button still shows its text, only
            // disabled, so the badge stays visible but cannot be pressed.
            OutlinedButton(onClick = { onBadge?.invoke() }, enabled = canAdd && onBadge != null) { Text(badge) }
        }
        if (action != null) {
            Spacer(Modifier.width(8.dp))
            // actionLabel defaults to PLUS_ONE, so callers pass a label only when the button does
            // something else.
            FilledTonalButton(onClick = action) { Text(actionLabel) }
        }
        menu?.invoke()
    }
}

/**
 * The horizontal "continue watching" card of a library title: cover, title, "x/y", a progress bar, the
 * unwatched badge, the next airing, and the +1 button.
 */
@Composable
internal fun ProgressCard(
    title: String,
    cover: String?,
    progressText: String,
    fraction: Float,
    unwatchedText: String?,
    airingText: String?,
    onClick: () -> Unit,
    onPlusOne: (() -> Unit)?,
) {
    // The width is fixed at 220 dp. Unlike MediaRow, the whole card is always clickable, because
    // onClick is required.
    Card(Modifier.width(220.dp).clickable(onClick = onClick)) {
        Row(Modifier.padding(10.dp), verticalAlignment = Alignment.CenterVertically) {
            coverImage(cover, null, Modifier.size(44.dp, 62.dp).clip(RoundedCornerShape(8.dp)))
            Spacer(Modifier.width(10.dp))
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
                Text(title, style = MaterialTheme.typography.titleSmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(progressText, style = MaterialTheme.typography.bodySmall)
                    if (unwatchedText != null) {
                        Spacer(Modifier.width(6.dp))
                        Badge { Text(unwatchedText) }
                    }
                }
                // Unlike MediaRow, the bar is drawn even at zero, so an unstarted title shows an
                // empty track. The fraction is clamped; for example, -0.2 draws as 0.
                LinearProgressIndicator(progress = { fraction.coerceIn(0f, 1f) }, modifier = Modifier.fillMaxWidth().height(3.dp))
                if (airingText != null) {
                    Text(airingText, style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
            }
            // A null onPlusOne drops both the button and its spacer, leaving that width to the
            // text column.
            if (onPlusOne != null) {
                Spacer(Modifier.width(6.dp))
                FilledTonalButton(onClick = onPlusOne) { Text(PLUS_ONE) }
            }
        }
    }
}
