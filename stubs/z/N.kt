// Stands for Compose foundation's PaddingValues (PaddingValuesImpl) under its renamed name z.N:
// (start, top, end, bottom) in dp; wraps, and is, the real PaddingValues.
package z

import U.RealValue
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp

open class N(@JvmField val real: PaddingValues) : PaddingValues by real, RealValue {
    constructor(start: Float, top: Float, end: Float, bottom: Float) : this(PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom)))

    override fun realValue(): Any = real
    override fun equals(other: Any?) = other is N && other.real == real
    override fun hashCode() = real.hashCode()
}
