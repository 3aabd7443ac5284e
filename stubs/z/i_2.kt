// Stands for Compose foundation's Arrangement.HorizontalOrVertical under its renamed name z.i_2 (wraps,
// and is, it).
package z

import U.RealValue
import androidx.compose.foundation.layout.Arrangement

class i_2(@JvmField val real: Arrangement.HorizontalOrVertical) : Arrangement.HorizontalOrVertical by real, RealValue {
    override fun realValue(): Any = real
}
