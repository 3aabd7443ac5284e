// Stands for Compose UI's MeasurePolicy under its renamed name C0.H_2 (here the box policy z.q_2.e
// returns): wraps the real policy, which U.e_2.X hands to the node.
package C0

import U.RealValue
import androidx.compose.ui.layout.MeasurePolicy

class H_2(@JvmField val real: MeasurePolicy) : RealValue {
    override fun realValue(): Any = real
}
