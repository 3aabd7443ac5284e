// Stands for Compose text's TextStyle under its renamed name N0.I_2: wraps the real TextStyle;
// typography.StyleSpec (its R8 constructor form) extends it.
package N0

import U.RealValue
import androidx.compose.ui.text.TextStyle

open class I_2(@JvmField val real: TextStyle) : RealValue {
    override fun realValue(): Any = real
    override fun equals(other: Any?) = other is I_2 && other.real == real
    override fun hashCode() = real.hashCode()
    override fun toString() = real.toString()
}
