// Stands for material3's ButtonColors under its renamed name Q.q_2: wraps the real colours.
package Q

import U.RealValue
import androidx.compose.material3.ButtonColors

class q_2(@JvmField val real: ButtonColors) : RealValue {
    override fun realValue(): Any = real
}
