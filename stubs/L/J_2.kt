// Stands for a library's fixed MeasurePolicy object under the renamed name L.J_2 (a = the policy; the
// layout it belongs to is not known and UiHelpers.layoutContainer, its only user, has no caller): the
// children are measured with the incoming constraints and stacked at the top-left, the layout taking
// the size of the largest one.
package L

import androidx.compose.ui.layout.MeasurePolicy

object J_2 {
    @JvmField
    val a: MeasurePolicy = MeasurePolicy { measurables, constraints ->
        val placeables = measurables.map { it.measure(constraints) }
        val width = placeables.maxOfOrNull { it.width }?.coerceAtLeast(constraints.minWidth) ?: constraints.minWidth
        val height = placeables.maxOfOrNull { it.height }?.coerceAtLeast(constraints.minHeight) ?: constraints.minHeight
        layout(width, height) { placeables.forEach { it.place(0, 0) } }
    }
}
