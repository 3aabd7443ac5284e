// Stands for Compose foundation's RoundedCornerShape (CornerBasedShape) under its renamed name G.d_2:
// wraps, and is, the real shape.
package G

import U.RealValue
import androidx.compose.ui.graphics.Shape

class d_2(@JvmField val real: Shape) : Shape by real, RealValue {
    override fun realValue(): Any = real
    override fun equals(other: Any?) = other is d_2 && other.real == real
    override fun hashCode() = real.hashCode()
}
