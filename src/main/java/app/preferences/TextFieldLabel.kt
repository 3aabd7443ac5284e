package app.preferences

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

/**
 * A cover image (the status sheet's 44×62 cover, ScreenContent kind 1). The app ships no image
 * loader, so it is the placeholder box the image would fill (as app.ui.components.NetworkImage),
 * described by the title.
 */
@Composable
fun coverImage(url: String?, contentDescription: String?, modifier: Modifier) {
    val described = if (contentDescription != null) Modifier.semantics { this.contentDescription = contentDescription } else Modifier
    Box(modifier.background(MaterialTheme.colorScheme.surfaceVariant).then(described))
}
