// Stands for Compose foundation's LazyListScope under the renamed name lazy.LazyListScope: the same
// adapter as A.i_2 / layout.LazyListScope (A.i_2.of makes this class, so a scope casts to every name).
// item(scope, key, content, mask) = A.i_2.Y (item; mask bit 0 = no key).
package lazy

open class LazyListScope(real: androidx.compose.foundation.lazy.LazyListScope) : layout.LazyListScope(real) {
    companion object {
        @JvmStatic
        fun item(scope: Any?, key: Any?, content: Any?, mask: Int) = A.i_2.Y(scope, key, content, mask)
    }
}
