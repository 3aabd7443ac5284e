// Stands for Compose foundation's MeasuredPage (pager) under its renamed name D.k: wraps the real page
// made from (index, size, placeables, visualOffset, key, orientation, alignments, layoutDirection,
// reverseLayout).
package D

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.LayoutDirection

class k(
    index: Int, size: Int, placeables: List<Placeable>, visualOffset: Long, key: Any, orientation: Orientation,
    horizontalAlignment: g0.e_2?, verticalAlignment: g0.f_2?, layoutDirection: LayoutDirection, reverseLayout: Boolean,
) : U.RealValue {
    @JvmField val real: Any = U.LazyInternals.measuredPage(
        index, size, placeables, visualOffset, key, orientation, horizontalAlignment?.real, verticalAlignment?.real,
        layoutDirection, reverseLayout,
    )

    override fun realValue(): Any = real
}
