// Stands for Compose foundation's ColumnKt under its renamed name z.t_2: a = columnMeasurePolicy.
package z

import U.ComposerAdapters
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

/**
 * Builds the column measure policy but drops changed, which Compose's compiled columnMeasurePolicy
 * receives.
 */
object t_2 {
    @JvmStatic
    fun a(verticalArrangement: Any?, horizontalAlignment: Any?, composer: Composer, changed: Int): v_2 {
        val arrangement = ComposerAdapters.unwrapValue(verticalArrangement) as Arrangement.Vertical
        val alignment = ComposerAdapters.unwrapValue(horizontalAlignment) as Alignment.Horizontal
        val policy = U.Internals.columnMeasurePolicy(arrangement, alignment, ComposerAdapters.unwrap(composer))
        (composer as? U.r_2)?.sync()
        return v_2(policy)
    }
}
