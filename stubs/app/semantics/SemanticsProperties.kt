// Stands for Compose UI's SemanticsPropertiesKt setters under the renamed name
// app.semantics.SemanticsProperties: setTestTag, setRole (Role as its int: 5 = Image), contentDescription.
package app.semantics

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.testTag

object SemanticsProperties {
    @JvmStatic fun setTestTag(scope: SemanticsScope, tag: String) { scope.real.testTag = tag }

    @JvmStatic fun setRole(scope: SemanticsScope, role: Int) { scope.real.role = roleOf(role) }

    @JvmStatic fun setContentDescription(scope: SemanticsScope, text: String) { scope.real.contentDescription = text }

    @JvmStatic
    fun roleOf(value: Int): Role = when (value) {
        0 -> Role.Button
        1 -> Role.Checkbox
        2 -> Role.Switch
        3 -> Role.RadioButton
        4 -> Role.Tab
        5 -> Role.Image
        else -> Role.DropdownList
    }
}
