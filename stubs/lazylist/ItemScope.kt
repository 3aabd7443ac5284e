// Stands for Compose foundation's item scopes under the renamed name lazylist.ItemScope, used for both
// (R8 merged): a grid item's LazyGridItemScope (a sealed interface, so it is held, not implemented;
// app.grid.BrowseGridScope hands it to decompiled item lambdas) and a list item's LazyItemScope (A.c_2
// extends this class).
package lazylist

open class ItemScope(@JvmField val scope: Any) : U.RealValue {
    override fun realValue(): Any = scope
}
