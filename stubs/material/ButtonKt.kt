// Stands for material3's ButtonKt under the renamed name material.ButtonKt: Button (see Q.G0.b).
package material

import androidx.compose.runtime.Composer

object ButtonKt {
    @JvmStatic
    fun Button(onClick: Function0<*>, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
               contentPadding: Any?, interactionSource: Any?, content: Any?, composer: Composer, changed: Int, default: Int) =
        Q.G0.b(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content,
            composer, changed, default)
}
