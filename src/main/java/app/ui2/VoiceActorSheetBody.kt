/*
 * Lays out the voice-actor sheet as a header above a lazy list. The header reads only voiceActor,
 * the progress bar reads loaded, and each list row reads roles, libraryIds and onSelect. Rows
 * appear in the order roles is given, so any sorting must happen before this object is built.
 */
package app.ui2

import U.ComposerAdapters
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.anilist.model.VoiceActor
import app.anilist.model.VoiceRole
import app.ui.components.NetworkImage
import app.ui.detail.showItemCard

/**
 * The voice-actor sheet's body (showItemList, kind 1): the actor's picture and names, a progress
 * bar until the profile has loaded, then the roles, each a showItemCard marked when its title is
 * in the library; picking one hands the role to onSelect.
 */
class VoiceActorSheetBody(
    private val roles: List<VoiceRole>,
    private val libraryIds: Set<*>,
    private val onSelect: (VoiceRole) -> Unit,
    private val voiceActor: VoiceActor,
    private val loaded: U.Z_2,
    @Suppress("unused") private val kind: Int,
) : s3.f_2 {
    /**
     * scope and changed are ignored; everything is drawn through the composer passed in, and Unit
     * is returned.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        ComposerAdapters.composing(composer) {
            Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The picture is clipped to a 48 dp circle, with a 12 dp gap before the names.
                    NetworkImage(voiceActor.image, voiceActor.name, Modifier.size(48.dp).clip(CircleShape))
                    Spacer(Modifier.width(12.dp))
                    Column {
                        Text(voiceActor.name, style = MaterialTheme.typography.titleMedium)
                        // The native-name line is drawn only when nativeName is not null.
                        voiceActor.nativeName?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                    }
                }
                Spacer(Modifier.height(12.dp))
                // Comparing with != true treats a null or non-Boolean value as not loaded, so the
                // bar shows until loaded holds exactly true. The list below is drawn either way.
                if (loaded.value != true) {
                    LinearProgressIndicator(Modifier.fillMaxWidth())
                }
                LazyColumn(
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    contentPadding = PaddingValues(bottom = 24.dp),
                ) {
                    // Each row's marker comes from checking whether role.animeId is in libraryIds.
                    // The click lambda captures that row's role, so tapping a row hands exactly
                    // that role to onSelect. showItemCard gets the current composer through
                    // ComposerAdapters.wrap and 0 as its changed flags.
                    items(roles) { role ->
                        showItemCard(
                            role,
                            role.animeId in libraryIds,
                            { onSelect(role) },
                            ComposerAdapters.wrap(currentComposer),
                            0,
                        )
                    }
                }
            }
        }
        return Unit
    }
}
