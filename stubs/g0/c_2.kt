// Stands for Compose UI's Alignment under its renamed name g0.c_2 (wraps, and is, the real one).
package g0

import U.RealValue
import androidx.compose.ui.Alignment

class c_2(@JvmField val real: Alignment) : Alignment by real, RealValue {
    override fun realValue(): Any = real
    override fun equals(other: Any?) = other is c_2 && other.real == real
    override fun hashCode() = real.hashCode()
}
