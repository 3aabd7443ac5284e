// Stands for Glance's Dimension.Dp (androidx.glance.unit) under its renamed name T1.c_2.
package T1

import androidx.compose.ui.unit.dp
import androidx.glance.unit.Dimension

class c_2(@JvmField val dp: Float) {
    @JvmField val real: Dimension = Dimension.Dp(dp.dp)
}
