// Stands for material3's AssistChip under the renamed name Q.X_2: a(onClick, label, modifier, enabled,
// leadingIcon, trailingIcon, shape, colors, elevation, border, interactionSource, composer, changed,
// changed1) as R8 passes it (nulls and the false placeholder stand for the defaults).
package Q

import U.Args
import U.ComposerAdapters.composing
import androidx.compose.material3.AssistChip
import androidx.compose.runtime.Composer

object X_2 {
    @JvmStatic
    fun a(onClick: Function0<*>, label: Any?, modifier: Any?, enabled: Boolean, leadingIcon: Any?, trailingIcon: Any?,
          shape: Any?, colors: Any?, elevation: Any?, border: Any?, interactionSource: Any?, composer: Composer,
          changed: Int, changed1: Int) {
        val text = Args.content(label)
        val lead = leadingIcon?.let { Args.content(it) }
        val trail = trailingIcon?.let { Args.content(it) }
        composing(composer) {
            AssistChip(onClick = { onClick.invoke() }, label = text, modifier = Args.mod(modifier), leadingIcon = lead, trailingIcon = trail)
        }
    }
}
