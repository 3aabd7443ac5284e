// Stands for material3's RadioButtonKt under its renamed name Q.V1_2: a = RadioButton(selected, onClick,
// enabled, colors, interactionSource) in R8's form (no modifier, no $default mask; the false enabled is
// the default placeholder, as with Switch), so enabled and colours take the material3 defaults.
package Q

import U.ComposerAdapters
import U.ComposerAdapters.composing
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composer

object V1_2 {
    @JvmStatic
    fun a(selected: Boolean, onClick: Function0<*>?, enabled: Boolean, colors: Any?, interactionSource: Any?,
          composer: Composer, changed: Int) {
        val click: (() -> Unit)? = onClick?.let { f -> { f.invoke(); Unit } }
        val source = ComposerAdapters.unwrapValue(interactionSource) as MutableInteractionSource?
        composing(composer) {
            RadioButton(selected, click, enabled = true,
                colors = ComposerAdapters.unwrapValue(colors) as RadioButtonColors? ?: RadioButtonDefaults.colors(),
                interactionSource = source)
        }
    }
}
