// Stands for Compose graphics' Brush.Companion.verticalGradient$default (R8-placed in b4.z_2):
// m(colors) = a top-to-bottom gradient of the (boxed n0.t_2) colours.
package b4

import U.ComposerAdapters
import U.RealValue
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object z_2 {
    @JvmStatic
    fun m(colors: List<*>): RealValue {
        val brush = Brush.verticalGradient(colors.map { ComposerAdapters.unwrapValue(it) as Color })
        return object : RealValue { override fun realValue(): Any = brush }
    }
}
