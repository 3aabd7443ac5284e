// Stands for Compose's SolidColor under the renamed name graphics.SolidColor (made from a packed colour):
// the real SolidColor brush.
package graphics

import androidx.compose.ui.graphics.Color

class SolidColor(@JvmField val value: Long) : U.RealValue {
    override fun realValue(): Any = androidx.compose.ui.graphics.SolidColor(Color(value.toULong()))
}
