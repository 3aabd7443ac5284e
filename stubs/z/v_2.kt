// Stands for Compose foundation's column MeasurePolicy (ColumnMeasurePolicy) under its renamed name z.v_2.
package z

import U.RealValue
import androidx.compose.ui.layout.MeasurePolicy

class v_2(@JvmField val real: MeasurePolicy) : RealValue {
    override fun realValue(): Any = real
}
