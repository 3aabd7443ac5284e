// Stands for Compose foundation's LazyGridItemSpanScope under the renamed name app.grid.ItemScope (the
// receiver of a grid item's span lambda). DEFAULT, read where no scope is at hand, spans the whole line
// (FixedSizeItem clamps it to the grid's line).
package app.grid

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class ItemScope(@JvmField val real: LazyGridItemSpanScope?) {
    val maxLineSpan: Int get() = real?.maxLineSpan ?: Int.MAX_VALUE

    companion object {
        @JvmField
        val DEFAULT = ItemScope(null)
    }
}
