/*
 * Gives two composable rows static names: IconRow hands its arguments, composer and change flags
 * included, straight to IconLabel, while OptionRow draws a full-width radio row for one option.
 * OptionRow's body runs through ComposerAdapters.restartable, together with an OptionContent built
 * from the same arguments.
 */
package app.ui.rows

import U.ComposerAdapters
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.anilist.model.OptionItem
import app.ui.detail.IconLabel
import app.ui2.OptionContent

/** The name ToggleRowContent (IconLabel's restart block) calls IconLabel by; the settings' radio row. */
object SettingRows {
    @JvmStatic
    fun IconRow(checked: Boolean, color: Long, icon: t0.e_2, label: String, onClick: s3.a_2, composer: U.n_2, changed: Int) =
        IconLabel(checked, color, icon, label, onClick, composer, changed)

    /** One choice among several, as a radio row (display mode, palette, app language); OptionContent restarts it. */
    @JvmStatic
    fun OptionRow(option: OptionItem, selected: Boolean, onClick: s3.a_2, composer: U.n_2, changed: Int) {
        // The OptionContent passed here gets the same option, selection, click handler and changed
        // value as this call.
        ComposerAdapters.restartable(composer, -1040178553, { OptionContent(option, selected, onClick, changed) }) {
            // selectable makes the whole row the tap target and marks it as a radio button for
            // accessibility; clipping first keeps the press ripple inside the 12 dp rounded
            // corners.
            Row(
                Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).selectable(selected, role = Role.RadioButton) { onClick.invoke() }
                    .padding(vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // With onClick null the button only shows the state, so any tap goes through the
                // row's selectable and onClick runs once.
                RadioButton(selected = selected, onClick = null)
                Spacer(Modifier.padding(start = 8.dp))
                Text(option.label, style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}
