// Stands for Compose UI's Alignment.Vertical under its renamed name g0.f_2 (wraps, and is, the real one).
package g0

import U.RealValue
import androidx.compose.ui.Alignment

class f_2(@JvmField val real: Alignment.Vertical) : Alignment.Vertical by real, RealValue {
    override fun realValue(): Any = real
    override fun equals(other: Any?) = other is f_2 && other.real == real
    override fun hashCode() = real.hashCode()
}
