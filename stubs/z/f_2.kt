// Stands for Compose foundation's Arrangement.Vertical under its renamed name z.f_2 (wraps, and is, it).
package z

import U.RealValue
import androidx.compose.foundation.layout.Arrangement

class f_2(@JvmField val real: Arrangement.Vertical) : Arrangement.Vertical by real, RealValue {
    override fun realValue(): Any = real
}
