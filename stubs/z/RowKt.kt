// Stands for Compose foundation's RowKt under the renamed name z.RowKt (the same as z.S_2):
// a = rowMeasurePolicy.
package z

import androidx.compose.runtime.Composer

object RowKt {
    @JvmStatic
    fun a(horizontalArrangement: Any?, verticalAlignment: Any?, composer: Composer, changed: Int): T_2 =
        S_2.a(horizontalArrangement, verticalAlignment, composer, changed)
}
