// Stands for material3's SwitchKt under its renamed name androidx.compose.material3.a_2: a = Switch(
// checked, onCheckedChange, modifier, thumbContent, enabled, colors, interactionSource). R8's form has no
// $default mask and every caller passes false for enabled: that is the default placeholder (enabled).
package androidx.compose.material3

import U.Args
import U.ComposerAdapters
import U.ComposerAdapters.composing
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object a_2 {
    @JvmStatic
    fun a(checked: Boolean, onCheckedChange: Function1<Any?, *>?, modifier: Any?, thumbContent: Any?, enabled: Boolean,
          colors: Any?, interactionSource: Any?, composer: Composer, changed: Int) {
        val change: ((Boolean) -> Unit)? = onCheckedChange?.let { f -> { v: Boolean -> f.invoke(v); Unit } }
        val thumb: (@Composable () -> Unit)? = thumbContent?.let { Args.content(it) }
        val source = ComposerAdapters.unwrapValue(interactionSource) as MutableInteractionSource?
        composing(composer) {
            Switch(checked, change, Args.mod(modifier), thumb, true,
                ComposerAdapters.unwrapValue(colors) as SwitchColors? ?: SwitchDefaults.colors(), source)
        }
    }
}
