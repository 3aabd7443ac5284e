package app.navigation

import U.ComposerAdapters
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow

/**
 * The label of a bottom-bar item (ScreenContent kind 0 passes it as the NavigationBarItem label):
 * one line, semibold while the item is selected. The colour comes from the item colours.
 */
data class StudioThumbnailsSectionLambda(@JvmField val label: String, @JvmField val selected: Boolean) : s3.e_2 {
    override fun invoke(composer: Any?, changed: Any?): Any {
        ComposerAdapters.composing(composer) {
            Text(
                text = label,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
                style = MaterialTheme.typography.labelSmall,
            )
        }
        return Unit
    }
}
