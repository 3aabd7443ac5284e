// Stands for Compose UI's Alignment.Horizontal under its renamed name g0.e_2 (wraps, and is, the real one).
package g0

import U.RealValue
import androidx.compose.ui.Alignment

class e_2(@JvmField val real: Alignment.Horizontal) : Alignment.Horizontal by real, RealValue {
    override fun realValue(): Any = real
    override fun equals(other: Any?) = other is e_2 && other.real == real
    override fun hashCode() = real.hashCode()
}
