// Stands for Compose foundation's RowKt under its renamed name z.S_2: a = rowMeasurePolicy.
package z

import U.ComposerAdapters
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

/**
 * Builds the row measure policy but drops changed, which Compose's compiled rowMeasurePolicy
 * receives.
 */
object S_2 {
    @JvmStatic
    fun a(horizontalArrangement: Any?, verticalAlignment: Any?, composer: Composer, changed: Int): T_2 {
        val arrangement = ComposerAdapters.unwrapValue(horizontalArrangement) as Arrangement.Horizontal
        val alignment = ComposerAdapters.unwrapValue(verticalAlignment) as Alignment.Vertical
        val policy = U.Internals.rowMeasurePolicy(arrangement, alignment, ComposerAdapters.unwrap(composer))
        (composer as? U.r_2)?.sync()
        return T_2(policy)
    }
}
