// Stands for Compose foundation's LazyGridLayoutInfo under its renamed name B.s_2: g = visibleItemsInfo
// (as B.t_2), j = totalItemsCount.
package B

import androidx.compose.foundation.lazy.grid.LazyGridLayoutInfo

class s_2(@JvmField val real: LazyGridLayoutInfo) {
    @JvmField val g: List<t_2> = real.visibleItemsInfo.map { t_2(it) }
    @JvmField val j: Int = real.totalItemsCount
}
