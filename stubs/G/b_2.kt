// Stands for Compose foundation's DpCornerSize (CornerSize(dp)) under its renamed name G.b_2.
package G

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.unit.Dp

class b_2(@JvmField val real: CornerSize) : U.RealValue {
    constructor(dp: Float) : this(CornerSize(Dp(dp)))

    override fun realValue(): Any = real
}
