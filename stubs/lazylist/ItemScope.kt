// Stands for Compose foundation's LazyGridItemScope under the renamed name lazylist.ItemScope: wraps the
// real scope a grid item gets (a sealed interface, so it is held, not implemented); app.grid.BrowseGridScope
// hands it to decompiled item lambdas.
package lazylist

import androidx.compose.foundation.lazy.grid.LazyGridItemScope

open class ItemScope(@JvmField val real: LazyGridItemScope) : U.RealValue {
    override fun realValue(): Any = real
}
