// Stands for Compose foundation's LazyLayoutItemProvider under its renamed name C.B_2: a = itemCount,
// b(key) = getIndex, c(index) = getKey, onto the real interface.
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package C

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider

interface B_2 : LazyLayoutItemProvider {
    fun a(): Int = itemCount
    fun b(key: Any): Int = getIndex(key)
    fun c(index: Int): Any = getKey(index)
}
