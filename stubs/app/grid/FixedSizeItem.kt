// Stands for Compose foundation's GridItemSpan (a value class over the line span) under the renamed
// name app.grid.FixedSizeItem; span(scope) is the real span, at most the grid's line.
package app.grid

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class FixedSizeItem(@JvmField val value: Long) {
    fun span(scope: LazyGridItemSpanScope): GridItemSpan =
        GridItemSpan(minOf(value, scope.maxLineSpan.toLong()).toInt())
}
