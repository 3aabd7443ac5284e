// Stands for Compose foundation's LazyGridItemScope under its renamed name B.l_2 (the same type as
// lazylist.ItemScope, which it extends): the scope a grid item gets.
package B

import androidx.compose.foundation.lazy.grid.LazyGridItemScope

class l_2(real: LazyGridItemScope) : lazylist.ItemScope(real)
