/*
 * Draws one status button's label from two fixed values, selected and status. As a data class, two
 * instances with the same flag and status compare equal.
 */
package app.update.tasks

import U.ComposerAdapters
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.anilist.model.StatusLabels

/** The label of a list-status button in the status sheet (ScreenContent kind 1): a check on the current one, then the status name. */
data class StatusOptionLabelLambda(@JvmField val selected: Boolean, @JvmField val status: StatusLabels) : s3.f_2 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        ComposerAdapters.composing(composer) {
            // Only the selected option gets the 18 dp check and an 8 dp gap, so unselected labels
            // start directly with the text.
            if (selected) {
                Icon(Icons.Filled.Check, contentDescription = null, modifier = Modifier.size(18.dp))
                Spacer(Modifier.width(8.dp))
            }
            // Selection also sets the weight: SemiBold when selected, Medium otherwise.
            // status.labelRes supplies the string resource for the name.
            Text(stringResource(status.labelRes), fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Medium)
        }
        return Unit
    }
}
