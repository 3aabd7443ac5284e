// Stands for Compose foundation's LazyGridScope under the renamed name grid.LazyGridScope: the same
// adapter as B.j_2 (which it extends; Screens.BrowseGrid makes this class, so a grid scope casts to both
// names). items(count, key, contentType, itemContent) = B.j_2.Z.
package grid

open class LazyGridScope(real: androidx.compose.foundation.lazy.grid.LazyGridScope) : B.j_2(real) {
    fun items(count: Int, key: Any?, contentType: Any?, itemContent: Any?) = Z(count, key, contentType, itemContent)
}
