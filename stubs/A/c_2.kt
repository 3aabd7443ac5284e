// Stands for Compose foundation's LazyItemScope under its renamed name A.c_2: wraps, and is, the real
// scope a lazy list item gets (lazylist.ItemScope, its superclass, also stands for it).
package A

import androidx.compose.foundation.lazy.LazyItemScope

class c_2(@JvmField val real: LazyItemScope) : lazylist.ItemScope(real), LazyItemScope by real
