// Stands for Compose foundation's row MeasurePolicy (RowMeasurePolicy) under its renamed name z.T_2.
package z

import U.RealValue
import androidx.compose.ui.layout.MeasurePolicy

open class T_2(@JvmField val real: MeasurePolicy) : RealValue {
    override fun realValue(): Any = real
}
