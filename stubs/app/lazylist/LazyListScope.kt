// Stands for Compose foundation's LazyListScope under the renamed name app.lazylist.LazyListScope: wraps,
// and is, the real scope; item(scope, count, content) = items(count) { content(it) } with a decompiled
// item lambda (item scope, index, composer, changed).
package app.lazylist

import U.ComposerAdapters
import androidx.compose.runtime.currentComposer

class LazyListScope(@JvmField val real: androidx.compose.foundation.lazy.LazyListScope) :
    androidx.compose.foundation.lazy.LazyListScope by real, U.RealValue {
    override fun realValue(): Any = real

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun item(scope: Any?, count: Int, content: Any?) {
            val real = if (scope is LazyListScope) scope.real else scope as androidx.compose.foundation.lazy.LazyListScope
            val block = content as Function4<Any?, Any?, Any?, Any?, Any?>
            real.items(count) { index -> block(A.c_2(this), index, ComposerAdapters.wrap(currentComposer), 0) }
        }
    }
}
