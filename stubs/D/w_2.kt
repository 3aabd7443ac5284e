// Stands for Compose foundation's PagerLazyLayoutItemProvider under its renamed name D.w_2: wraps the
// real item provider; c(index) = getKey(index).
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package D

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider

class w_2(@JvmField val real: LazyLayoutItemProvider) {
    fun c(index: Int): Any = real.getKey(index)
}
