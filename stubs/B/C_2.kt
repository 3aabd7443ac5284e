// Stands for Compose foundation's LazyGridState under its renamed name B.C_2: wraps the real state;
// g() = layoutInfo (as the renamed B.s_2).
package B

import U.RealValue
import androidx.compose.foundation.lazy.grid.LazyGridState

class C_2(@JvmField val real: LazyGridState) : RealValue {
    fun g(): s_2 = s_2(real.layoutInfo)

    override fun realValue(): Any = real
    override fun equals(other: Any?) = other is C_2 && other.real == real
    override fun hashCode() = real.hashCode()
}
