// Stands for material3's ChipKt under the renamed name material.ChipKt: InputChip(selected, onClick,
// label, modifier, enabled, leadingIcon, avatar, trailingIcon, shape, colors, elevation, border,
// interactionSource) with the $default mask of the compiled call; FilterChip(selected, onClick, label,
// modifier, enabled, leadingIcon, trailingIcon, shape, colors, elevation, border, interactionSource) as
// R8 passes it (nulls and the false placeholder stand for the defaults).
package material

import U.Args
import U.ComposerAdapters.composing
import androidx.compose.material3.FilterChip
import androidx.compose.material3.InputChip
import androidx.compose.runtime.Composer

object ChipKt {
    @JvmStatic
    fun InputChip(
        selected: Boolean, onClick: Function0<*>, label: Any?, modifier: Any?, enabled: Boolean, leadingIcon: Any?,
        avatar: Any?, trailingIcon: Any?, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
        interactionSource: Any?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        fun d(i: Int) = Args.isDefault(default, i)
        val text = Args.content(label)
        val lead = if (d(5)) null else leadingIcon?.let { Args.content(it) }
        val trail = if (d(7)) null else trailingIcon?.let { Args.content(it) }
        composing(composer) {
            InputChip(selected = selected, onClick = { onClick.invoke() }, label = text, modifier = Args.mod(modifier),
                enabled = if (d(4)) true else enabled, leadingIcon = lead, trailingIcon = trail)
        }
    }

    @JvmStatic
    fun FilterChip(
        selected: Boolean, onClick: Function0<*>, label: Any?, modifier: Any?, enabled: Boolean, leadingIcon: Any?,
        trailingIcon: Any?, shape: Any?, colors: Any?, elevation: Any?, border: Any?, interactionSource: Any?,
        composer: Composer, changed: Int, changed1: Int,
    ) {
        val text = Args.content(label)
        val lead = leadingIcon?.let { Args.content(it) }
        val trail = trailingIcon?.let { Args.content(it) }
        composing(composer) {
            FilterChip(selected = selected, onClick = { onClick.invoke() }, label = text, modifier = Args.mod(modifier),
                leadingIcon = lead, trailingIcon = trail)
        }
    }
}
