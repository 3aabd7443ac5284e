// Stands for Compose foundation's LazyGridScope under the renamed name app.grid.BrowseGridScope: wraps
// the real scope (a sealed interface, so it is held, not implemented). gridItems(count, key, contentType, itemContent) = items(count, key, contentType
// = it) with a decompiled item lambda (B-style item scope, index, composer, changed).
package app.grid

import U.ComposerAdapters
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.currentComposer

class BrowseGridScope(@JvmField val real: LazyGridScope) : U.RealValue {
    override fun realValue(): Any = real

    @Suppress("UNCHECKED_CAST")
    fun gridItems(count: Int, key: Any?, contentType: Any?, itemContent: Any?) {
        val keyOf = key as ((Int) -> Any)?
        val typeOf = contentType as ((Int) -> Any?)?
        val block = itemContent as Function4<Any?, Any?, Any?, Any?, Any?>
        real.items(count, keyOf, null, typeOf ?: { null }) { index ->
            block(lazylist.ItemScope(this), index, ComposerAdapters.wrap(currentComposer), 0)
        }
    }
}
