/*
 * Builds a 120.dp-wide card for one cast member from a CastMember and an optional KnownVoice,
 * stacking a character image, the character name, a voice-actor strip and an optional tinted
 * strip. Both click targets pass the same VoiceActor to onActorClick. The tinted strip needs both
 * a KnownVoice and a voice actor, so a KnownVoice with no actor adds nothing. No state is kept:
 * each recomposition derives the whole card from its parameters.
 */
package app.ui.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.anilist.model.CastMember
import app.anilist.model.KnownVoice
import app.anilist.model.VoiceActor
import app.theme.ink
import app.theme.outline
import app.theme.primaryAccent
import app.theme.surface1
import app.theme.surface2
import app.theme.textHigh
import app.theme.textLow
import app.ui.components.NetworkImage

// One card of the cast list: character image and name, the voice actor row and,
// when known, the other role of that voice actor.
@Composable
fun DetailCastRow(
    cast: CastMember,
    known: KnownVoice?,
    onActorClick: (VoiceActor) -> Unit,
) {
    // Clip comes before background so the surface fill and every child are cut to the 14.dp
    // rounded corners, and the border uses the same shape so its outline follows that edge.
    Column(
        modifier = Modifier
            .width(120.dp)
            .clip(RoundedCornerShape(14.dp))
            .background(surface1)
            .border(0.6.dp, outline.copy(alpha = 0.5f), RoundedCornerShape(14.dp)),
    ) {
        NetworkImage(
            cast.characterImage,
            cast.characterName,
            Modifier
                .fillMaxWidth()
                .height(132.dp)
                .background(surface2),
        )
        // The 30.dp minimum height keeps a one-line name from shrinking this area, while longer
        // names wrap to two lines and then end in an ellipsis.
        Text(
            cast.characterName,
            Modifier
                .padding(horizontal = 8.dp)
                .padding(top = 6.dp)
                .heightIn(min = 30.dp),
            color = textHigh,
            fontWeight = FontWeight.SemiBold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.labelSmall,
        )
        // Reading the property once into a local val lets Kotlin smart-cast it to non-null in the
        // checks below, including inside the click lambdas.
        val actor = cast.voiceActor
        // The actor row is only clickable when there is a voice actor.
        val actorClick = if (actor != null) Modifier.clickable { onActorClick(actor) } else Modifier
        // The click modifier sits before background and padding, so the whole strip, padding
        // included, reacts to taps.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .then(actorClick)
                .background(surface2)
                .padding(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With no actor, the else branch shows a low-emphasis dash so the strip keeps its
            // place in the card.
            if (actor != null) {
                NetworkImage(
                    actor.image,
                    actor.name,
                    Modifier
                        .size(28.dp)
                        .clip(CircleShape)
                        .background(surface1),
                )
                Spacer(Modifier.width(6.dp))
                Text(
                    actor.name,
                    color = ink,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = MaterialTheme.typography.labelSmall,
                )
            } else {
                Text("—", color = textLow, style = MaterialTheme.typography.labelSmall)
            }
        }
        // Both checks are needed: the known role is shown and made clickable only when there is
        // also an actor to pass to onActorClick.
        if (known != null && actor != null) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onActorClick(actor) }
                    .background(primaryAccent.copy(alpha = 0.16f))
                    .padding(horizontal = 8.dp, vertical = 6.dp),
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Weight with fill = false keeps the title at its natural width and shrinks
                    // it, with an ellipsis, only when the count beside it needs room, so the count
                    // sits right after the title.
                    Text(
                        known.animeTitle,
                        Modifier.weight(1f, fill = false),
                        color = primaryAccent,
                        fontWeight = FontWeight.SemiBold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.labelSmall,
                    )
                    // An otherCount of 0 or less shows no count; for example, 3 renders " +3", and
                    // the leading space separates it from the title.
                    if (known.otherCount > 0) {
                        Text(
                            " +${known.otherCount}",
                            color = primaryAccent,
                            style = MaterialTheme.typography.labelSmall,
                        )
                    }
                }
                // This line shows the character from the actor's other role, not the character
                // shown at the top of the card.
                Text(
                    known.characterName,
                    color = textHigh,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        }
    }
}
