// Stands for Compose graphics' ColorKt/RectangleShape holder under its renamed name n0.L_2:
// e(argb) = Color(argb: Long) as the packed long, a = RectangleShape.
package n0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object L_2 {
    @JvmField val a: Shape = RectangleShape

    @JvmStatic fun e(argb: Long): Long = Color(argb).value.toLong()
}
