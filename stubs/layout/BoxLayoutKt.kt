// Stands for Compose foundation's RowKt under the renamed name layout.BoxLayoutKt: measurePolicy(
// horizontalArrangement, verticalAlignment) is rowMeasurePolicy (see z.S_2.a).
package layout

import androidx.compose.runtime.Composer

object BoxLayoutKt {
    @JvmStatic
    fun measurePolicy(horizontalArrangement: Any?, verticalAlignment: Any?, composer: Composer, changed: Int): BoxMeasurePolicy =
        BoxMeasurePolicy(z.S_2.a(horizontalArrangement, verticalAlignment, composer, changed).real)
}
