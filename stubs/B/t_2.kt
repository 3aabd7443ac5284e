// Stands for Compose foundation's LazyGridItemInfo under its renamed name B.t_2: a = index.
package B

import androidx.compose.foundation.lazy.grid.LazyGridItemInfo

class t_2(@JvmField val real: LazyGridItemInfo) {
    @JvmField val a: Int = real.index
}
