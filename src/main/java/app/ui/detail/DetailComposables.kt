/*
 * Draws the editable tracking card for one library entry: favourite and notify toggles, status
 * chips, a progress stepper with a picker dialog and a bar, a 1–10 score grid, a rewatch counter,
 * notes and a remove button. The card only reads the entry and reports every change through its
 * callbacks, so the caller must write the change back and pass in an updated entity before the
 * card shows it. The only state kept here is whether the progress picker is open. The time `now`
 * drives every aired-episode figure, and `total` (when known) caps the progress bar.
 */
package app.ui.detail

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.StarBorder
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.Remove
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Button
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.R
import app.anilist.model.ScoreLabels
import app.data.local.AnimeEntity as AnimeDetail
import app.theme.accentColor
import app.theme.cardColor
import app.theme.mutedTextColor
import app.theme.outlineColor
import app.theme.progressColor
import app.theme.secondaryAccentColor
import app.theme.subtleSurfaceColor
import app.theme.textColor
import app.ui.components.LabelBadge
import app.ui.icons.FavouriteFilledIcon
import app.ui.icons.NotifyOffIcon
import app.ui.icons.NotifyOnIcon
import app.ui.icons.RepeatIcon

/**
 * Edits are never applied here; each control calls its callback, and what the card shows next
 * depends entirely on the `anime` passed in on the next recomposition.
 */
@Composable
fun TrackingCard(
    anime: AnimeDetail,
    total: Int?,
    nextAiringEpisode: Int?,
    now: Long,
    onFavourite: () -> Unit,
    onNotify: () -> Unit,
    onStatusChange: (String) -> Unit,
    onProgressChange: (Int) -> Unit,
    onIncrementProgress: () -> Unit,
    onScoreChange: (Int?) -> Unit,
    onRepeatChange: (Int) -> Unit,
    onNotesChange: (String) -> Unit,
    onRemove: () -> Unit,
) {
    // Picker visibility lives only in this composition; it survives recomposition but resets if
    // the card leaves the composition.
    var showProgressDialog by remember { mutableStateOf(false) }
    val airedEpisodes = anime.episodesAiredAt(now)
    // How far the user is behind, never negative and 0 when the aired count is unknown; for
    // example 7 aired with progress 4 gives 3, and 3 aired with progress 5 gives 0 rather than -2.
    val episodesBehind = anime.episodesAiredAt(now)?.let { (it - anime.progress).coerceAtLeast(0) } ?: 0
    val progress = anime.progress
    // Without a known total, the aired episode count is used as the upper bound.
    val knownTotal = total ?: airedEpisodes
    // Fill fraction is progress over the known total, clamped to 0..1 and 0 when there is no
    // positive total; progress 6 of 12 gives 0.5, and 14 of 12 is clamped to 1. Changes animate
    // over 320 ms.
    val animatedProgress by animateFloatAsState(
        targetValue = (if (knownTotal != null && knownTotal > 0) progress.toFloat() / knownTotal else 0f).coerceIn(0f, 1f),
        animationSpec = tween(320),
        label = "detailProg",
    )
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(22.dp))
            .background(cardColor())
            .border(0.7.dp, outlineColor().copy(alpha = 0.6f), RoundedCornerShape(22.dp))
            .padding(16.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(stringResource(R.string.tracking_title), color = textColor(), style = MaterialTheme.typography.titleMedium)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Each toggle swaps its icon on the current flag and hands the tap straight to its
                // callback; the new flag only shows once the entity updates.
                ToggleAction(
                    anime.favorite,
                    accentColor(),
                    if (anime.favorite) FavouriteFilledIcon else Icons.Filled.StarBorder,
                    stringResource(R.string.favourite),
                    onFavourite,
                )
                ToggleAction(
                    anime.notify,
                    secondaryAccentColor(),
                    if (anime.notify) NotifyOnIcon else NotifyOffIcon,
                    stringResource(R.string.notify),
                    onNotify,
                )
            }
        }
        Spacer(Modifier.height(12.dp))
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The status chips are added as items of this lazy row, and a chip selection is
            // reported through onStatusChange.
            statusChips(anime, onStatusChange)
        }
        Spacer(Modifier.height(14.dp))
        HorizontalDivider(thickness = 0.5.dp, color = outlineColor().copy(alpha = 0.5f))
        Spacer(Modifier.height(14.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(stringResource(R.string.progress), color = textColor(), style = MaterialTheme.typography.titleSmall)
            // A catch-up shortcut appears only when the user is at least two episodes behind. With
            // 7 aired and progress 4 it shows 7 and sets progress to 7 in one tap. With 5 aired
            // and progress 4 it is hidden.
            if (episodesBehind >= 2 && airedEpisodes != null && airedEpisodes > progress) {
                AssistChip(
                    onClick = { onProgressChange(airedEpisodes) },
                    label = { Text(airedEpisodes.toString()) },
                )
            }
        }
        Spacer(Modifier.height(8.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Decrement reads anime.progress at tap time and is disabled at 0, so this button
            // cannot ask for a negative count.
            OutlinedButton(
                onClick = { onProgressChange(anime.progress - 1) },
                modifier = Modifier.height(48.dp),
                enabled = progress > 0,
                shape = RoundedCornerShape(14.dp),
            ) {
                Icon(Icons.Rounded.Remove, contentDescription = null)
            }
            // Tapping the count opens the picker. The label uses the raw total, so it shows "?"
            // when the total is unknown even if the aired count is known.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(48.dp)
                    .clip(RoundedCornerShape(14.dp))
                    .background(subtleSurfaceColor())
                    .clickable { showProgressDialog = true },
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    stringResource(R.string.progress_count, progress, total?.toString() ?: "?"),
                    color = textColor(),
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleMedium,
                )
            }
            // Increment is left entirely to the caller; this card applies no upper bound to it.
            Button(
                onClick = onIncrementProgress,
                modifier = Modifier.height(48.dp),
                shape = RoundedCornerShape(14.dp),
            ) {
                Icon(Icons.Rounded.Add, contentDescription = null)
            }
        }
        // The bar is drawn only when there is a positive upper bound, either the total or the
        // aired count, because otherwise the fraction would mean nothing.
        if (knownTotal != null && knownTotal > 0) {
            Spacer(Modifier.height(10.dp))
            LinearProgressIndicator(
                progress = { animatedProgress },
                modifier = Modifier.fillMaxWidth().height(7.dp).clip(CircleShape),
                color = progressColor(),
                trackColor = subtleSurfaceColor(),
                strokeCap = StrokeCap.Butt,
                gapSize = 0.dp,
                drawStopIndicator = {},
            )
        }
        Spacer(Modifier.height(6.dp))
        Text(stringResource(R.string.progress_hint), color = mutedTextColor(), style = MaterialTheme.typography.bodySmall)
        if (showProgressDialog) {
            // The episode before the next airing one is taken as the last aired. Next episode 8
            // gives 7. Next episode 1 gives 0, which becomes null, as does an unknown next
            // episode.
            val airedBeforeNext = nextAiringEpisode?.let { it - 1 }?.takeIf { it > 0 }
            ProgressPickerDialog(
                anime.progress,
                total,
                airedBeforeNext,
                { showProgressDialog = false },
                { value ->
                    onProgressChange(value)
                    showProgressDialog = false
                },
            )
        }
        Spacer(Modifier.height(14.dp))
        HorizontalDivider(thickness = 0.5.dp, color = outlineColor().copy(alpha = 0.5f))
        Spacer(Modifier.height(14.dp))
        val score = anime.userScore
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With no score set, the no-score string is shown instead of a number.
            val scoreText = score?.let { stringResource(R.string.score_value, it) } ?: stringResource(R.string.no_score)
            Text(scoreText, color = textColor(), style = MaterialTheme.typography.titleSmall)
            val primaryLabels = usePrimaryScoreLabels()
            // Picks the ScoreLabels.turkishLabels map when usePrimaryScoreLabels() is true and
            // englishLabels otherwise, then looks up the score in it. A missing score or a missing
            // entry yields null, so no badge is drawn.
            val scoreLabel = score?.let { ((if (primaryLabels) ScoreLabels.turkishLabels else ScoreLabels.englishLabels) as Map<*, *>)[it] as String? }
            if (scoreLabel != null) {
                LabelBadge(scoreLabel, accentColor())
            }
        }
        Spacer(Modifier.height(10.dp))
        // Score chips in two rows: 1-5 and 6-10.
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            listOf(1..5, 6..10).forEach { range ->
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Each chip compares itself with the current score. With score 7, chips 1–6
                    // are "filled" with a tinted background and accent text, chip 7 is "selected"
                    // with solid accent and white bold text, and 8–10 stay plain. A null score
                    // counts as 0, so nothing is filled.
                    range.forEach { value ->
                        val selected = score == value
                        val filled = (score ?: 0) >= value
                        Box(
                            modifier = Modifier
                                .weight(1f)
                                .heightIn(min = 46.dp)
                                .clip(RoundedCornerShape(12.dp))
                                .background(
                                    when {
                                        selected -> accentColor()
                                        filled -> accentColor().copy(alpha = 0.25f)
                                        else -> subtleSurfaceColor()
                                    },
                                )
                                .border(
                                    if (selected) 1.5.dp else 0.5.dp,
                                    (if (filled) accentColor() else outlineColor()).copy(alpha = if (filled) 0.65f else 0.4f),
                                    RoundedCornerShape(12.dp),
                                )
                                .clickable(role = Role.Button) {
                                    // Tapping the chip that matches the stored score clears it by
                                    // sending null; any other chip sets that value. The check
                                    // reads anime.userScore at tap time.
                                    onScoreChange(if (anime.userScore == value) null else value)
                                },
                            contentAlignment = Alignment.Center,
                        ) {
                            Text(
                                value.toString(),
                                color = when {
                                    selected -> Color.White
                                    filled -> accentColor()
                                    else -> textColor()
                                },
                                fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                                style = MaterialTheme.typography.titleSmall,
                            )
                        }
                    }
                }
            }
        }
        Spacer(Modifier.height(14.dp))
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(RepeatIcon, contentDescription = null, modifier = Modifier.size(16.dp), tint = mutedTextColor())
            // The rewatch count comes straight from the entity and both buttons compute the new
            // value from anime.rewatchCount at tap time.
            val repeat = anime.rewatchCount
            Text(
                stringResource(R.string.repeat_count, repeat),
                modifier = Modifier.weight(1f),
                color = mutedTextColor(),
                style = MaterialTheme.typography.bodySmall,
            )
            // The minus button exists only while the count is positive, so this control never asks
            // for a count below zero.
            if (repeat > 0) {
                OutlinedButton(
                    onClick = { onRepeatChange(anime.rewatchCount - 1) },
                    shape = RoundedCornerShape(10.dp),
                    contentPadding = PaddingValues(horizontal = 12.dp, vertical = 4.dp),
                ) {
                    Icon(Icons.Rounded.Remove, contentDescription = null)
                }
            }
            // Increment has no upper limit here; the caller receives rewatchCount + 1 as is.
            FilledTonalButton(
                onClick = { onRepeatChange(anime.rewatchCount + 1) },
                shape = RoundedCornerShape(10.dp),
                contentPadding = PaddingValues(horizontal = 12.dp, vertical = 4.dp),
            ) {
                Icon(Icons.Rounded.Add, contentDescription = null)
            }
        }
        Spacer(Modifier.height(14.dp))
        // A null note is shown as an empty field, and edits are reported as full strings through
        // onNotesChange.
        NotesField(anime.notes ?: "", onNotesChange)
        Spacer(Modifier.height(10.dp))
        // Removal is delegated in full to onRemove, with no confirmation step in this card.
        TextButton(onClick = onRemove, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.library_remove))
        }
    }
}
