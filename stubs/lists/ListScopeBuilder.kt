// Stands for Compose foundation's LazyListScope under the renamed name lists.ListScopeBuilder: the same
// adapter as A.i_2 (which it extends; A.i_2.of makes this class, so a scope casts to both names).
// stickyHeader(scope, key, content, mask) = stickyHeader$default (mask bit 0 leaves the key out;
// contentType is null); items(...) is the real LazyListScope.items.
package lists

import U.Args
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope

open class ListScopeBuilder(real: LazyListScope) : A.i_2(real) {
    companion object {
        @OptIn(ExperimentalFoundationApi::class)
        @JvmStatic
        fun stickyHeader(scope: Any?, key: Any?, content: Any?, mask: Int) {
            A.i_2.realScope(scope).stickyHeader(if (Args.isDefault(mask, 0)) null else key, null,
                Args.scoped<LazyItemScope>(content))
        }
    }
}
