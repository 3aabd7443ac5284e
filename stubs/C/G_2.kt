// Stands for Compose foundation's LazyLayoutMeasureScope under its renamed name C.G_2: wraps the real
// scope; b(constraints, index) = measure(index, Constraints) (the packed constraints long).
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package C

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

class G_2(@JvmField val real: LazyLayoutMeasureScope) {
    fun b(constraints: Long, index: Int): List<Placeable> = real.measure(index, Constraints(constraints))
}
