// Stands for Compose foundation's LazyGridScope under its renamed name B.j_2: wraps the real scope (a
// sealed interface, so it is held, not implemented; grid.LazyGridScope extends it). Z(count, key,
// contentType, itemContent) = items; Y(scope, span, content) = item(span = span) as R8 compacted
// item$default. The decompiled item lambdas get the renamed item scope (B.l_2), the adapted composer and
// their index.
package B

import U.ComposerAdapters
import U.Internals
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.currentComposer

open class j_2(@JvmField val real: LazyGridScope) : U.RealValue {
    override fun realValue(): Any = real

    fun Z(count: Int, key: Any?, contentType: Any?, itemContent: Any?) {
        val keyOf: ((Int) -> Any)? = key?.let { k -> { i: Int -> Internals.cast<Function1<Any?, Any>>(k).invoke(i) } }
        val typeOf: (Int) -> Any? = contentType?.let { t -> { i: Int -> Internals.cast<Function1<Any?, Any?>>(t).invoke(i) } } ?: { null }
        val block = Internals.cast<Function4<Any?, Any?, Any?, Any?, Any?>>(itemContent)
        real.items(count, keyOf, null, typeOf) { index -> block(l_2(this), index, ComposerAdapters.wrap(currentComposer), 0) }
    }

    companion object {
        @JvmStatic
        fun Y(scope: j_2, span: Any?, content: Any?) {
            val spanOf = span?.let { s ->
                { scope: androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope ->
                    when (val v = Internals.cast<Function1<Any?, Any?>>(s).invoke(app.grid.ItemScope(scope))) {
                        is app.grid.FixedSizeItem -> v.span(scope)
                        else -> v as GridItemSpan
                    }
                }
            }
            val block = Internals.cast<Function3<Any?, Any?, Any?, Any?>>(content)
            scope.real.item(null, spanOf, null) { block(l_2(this), ComposerAdapters.wrap(currentComposer), 0) }
        }
    }
}
