// Stands for Compose foundation's LazyListScope under the renamed name layout.LazyListScope: the same
// adapter as A.i_2 / lists.ListScopeBuilder (which it extends; A.i_2.of makes this class, so a scope
// casts to every name). item$default(scope, key, content, mask) = A.i_2.Y (item; mask bit 0 = no key).
package layout

open class LazyListScope(real: androidx.compose.foundation.lazy.LazyListScope) : lists.ListScopeBuilder(real) {
    companion object {
        @JvmStatic
        fun `item$default`(scope: Any?, key: Any?, content: Any?, mask: Int) = A.i_2.Y(scope, key, content, mask)
    }
}
