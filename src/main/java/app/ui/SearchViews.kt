package app.ui

import U.ComposerAdapters.composing
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.anilist.model.Media
import app.navigation.ScreenContent

// The two pieces of the search screen that UiHelpers.searchScreen calls through the unresolved holder
// m_2 (its members j and u) and the first commit does not hold.

/**
 * m_2.j: an empty state: [icon] in [color], [title], [message], and when [actionLabel] is given a
 * button running [action] (the search: "clear filters").
 */
fun EmptyStateView(
    icon: t0.e_2, title: String, message: String, color: Long, actionLabel: String?, action: s3.a_2?,
    composer: U.n_2, changed: Int, defaults: Int,
) {
    composing(composer) {
        Column(
            Modifier.fillMaxWidth().padding(horizontal = 32.dp, vertical = 48.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            Icon(icon.real, contentDescription = null, tint = Color(color.toULong()), modifier = Modifier.size(56.dp))
            Spacer(Modifier.height(12.dp))
            Text(title, style = MaterialTheme.typography.titleMedium, textAlign = TextAlign.Center)
            Spacer(Modifier.height(6.dp))
            Text(message, style = MaterialTheme.typography.bodyMedium, color = Color(color.toULong()), textAlign = TextAlign.Center)
            if (actionLabel != null && action != null) {
                Spacer(Modifier.height(16.dp))
                OutlinedButton(onClick = { action.c() }) { Text(actionLabel) }
            }
        }
    }
}

/**
 * m_2.u: the list-status sheet of a search result: a modal bottom sheet whose body is the status list
 * (ScreenContent kind 1: [media], its [currentStatus] in the library, [onSelect] with the chosen
 * status); dismissing runs [onDismiss].
 */
@OptIn(ExperimentalMaterial3Api::class)
fun StatusSheetView(media: Media, currentStatus: String?, onSelect: s3.c_2, onDismiss: s3.a_2, composer: U.n_2, changed: Int) {
    composing(composer) {
        val haptics = u0.a_2(LocalHapticFeedback.current)
        ModalBottomSheet(onDismissRequest = { onDismiss.c() }) {
            ScreenContent(media, currentStatus, haptics, onSelect)
                .invoke(z.w_2.of(this), U.ComposerAdapters.wrap(currentComposer), 0)
        }
    }
}
