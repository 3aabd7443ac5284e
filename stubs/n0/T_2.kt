// Stands for Compose's SolidColor under its renamed name n0.T_2 (made from the packed Color long).
package n0

import U.RealValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

class T_2(@JvmField val a: Long) : RealValue {
    override fun realValue(): Any = SolidColor(Color(a.toULong()))
}
