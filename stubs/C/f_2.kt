// Stands for Compose foundation's DefaultLazyKey under its renamed name C.f_2: C.f_2(index) is the real
// default key, getDefaultLazyLayoutKey(index).
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package C

import androidx.compose.foundation.lazy.layout.getDefaultLazyLayoutKey

fun f_2(index: Int): Any = getDefaultLazyLayoutKey(index)
