// Stands for Compose foundation's RoundedCornerShapeKt under its renamed name G.e_2: a = CircleShape
// (also as a()), b(radius) = RoundedCornerShape(radius.dp).
package G

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object e_2 {
    @JvmField val a = d_2(CircleShape)

    @JvmStatic fun a(): d_2 = a

    @JvmStatic fun b(radius: Float): d_2 = d_2(RoundedCornerShape(Dp(radius)))
}
