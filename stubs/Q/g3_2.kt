// Stands for material3's TextFieldColors under its renamed name Q.g3_2: wraps the real colours.
package Q

import U.RealValue
import androidx.compose.material3.TextFieldColors

class g3_2(@JvmField val real: TextFieldColors) : RealValue {
    override fun realValue(): Any = real
    override fun equals(other: Any?) = other is g3_2 && other.real == real
    override fun hashCode() = real.hashCode()
}
