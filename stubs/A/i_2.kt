// Stands for Compose foundation's LazyListScope under its renamed name A.i_2: wraps, and is, the real
// scope a LazyColumn / LazyRow content lambda gets (lists.ListScopeBuilder and layout.LazyListScope, the
// same type under other names, extend it; `of` makes the most-derived wrapper, lazy.LazyListScope).
// Z = items(count, key, contentType, itemContent), Y = item$default(scope, key, content, mask). Keys and content types are decompiled
// Function1s of the index; item content is a c0.a_2 (or a bare decompiled block). lazyRow /
// lazyColumn run the real LazyRow / LazyColumn with a decompiled `LazyListScope.() -> Unit` content.
package A

import U.Args
import U.ComposerAdapters.composing
import U.Internals
import U.LambdaArgs
import U.RealValue
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

open class i_2(@JvmField val real: LazyListScope) : LazyListScope by real, RealValue {
    override fun realValue(): Any = real

    /** items(count, key, contentType, itemContent). */
    fun Z(count: Int, key: Any?, contentType: Any?, itemContent: Any?) {
        real.items(count, keyOf(key), typeOf(contentType), itemContent(itemContent))
    }

    companion object {
        /** The adapter for a real scope, of the most-derived renamed class. */
        @JvmStatic
        fun of(real: LazyListScope): i_2 = real as? i_2 ?: lazy.LazyListScope(real)

        /** item(key, contentType = null, content); mask bit 0 leaves the key out. */
        @JvmStatic
        fun Y(scope: Any?, key: Any?, content: Any?, mask: Int) {
            realScope(scope).item(if (Args.isDefault(mask, 0)) null else key, null, Args.scoped<LazyItemScope>(content))
        }

        @JvmStatic
        fun realScope(scope: Any?): LazyListScope = if (scope is i_2) scope.real else scope as LazyListScope

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun keyOf(key: Any?): ((Int) -> Any)? = (key as Function1<Any?, Any?>?)?.let { k -> { i: Int -> k(i)!! } }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun typeOf(type: Any?): (Int) -> Any? = (type as Function1<Any?, Any?>?)?.let { t -> { i: Int -> t(i) } } ?: { null }

        @JvmStatic
        fun itemContent(block: Any?): @Composable LazyItemScope.(Int) -> Unit =
            Internals.cast(if (block is c0.a_2) block else LambdaArgs.of(block))

        /** A decompiled `LazyListScope.() -> Unit` (s3.c_2) as the real content: it gets the renamed scope. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun listContent(block: Any?): LazyListScope.() -> Unit = { (block as Function1<Any?, Any?>).invoke(of(this)) }

        /**
         * LazyRow(modifier, state, contentPadding, reverseLayout, horizontalArrangement, verticalAlignment,
         * flingBehavior, userScrollEnabled, content) with the $default mask of the compiled call.
         */
        @JvmStatic
        fun lazyRow(modifier: Any?, state: Any?, contentPadding: Any?, reverseLayout: Boolean, arrangement: Any?,
                    alignment: Any?, flingBehavior: Any?, userScrollEnabled: Boolean, content: Any?,
                    composer: Composer, changed: Int, default: Int) {
            fun d(i: Int) = Args.isDefault(default, i)
            val body = listContent(content)
            composing(composer) {
                LazyRow(
                    modifier = Args.mod(modifier),
                    state = if (d(1) || state == null) rememberLazyListState() else state as LazyListState,
                    contentPadding = if (d(2) || contentPadding == null) PaddingValues(0.dp) else contentPadding as PaddingValues,
                    reverseLayout = if (d(3)) false else reverseLayout,
                    horizontalArrangement = if (d(4) || arrangement == null) Arrangement.Start else arrangement as Arrangement.Horizontal,
                    verticalAlignment = if (d(5) || alignment == null) Alignment.Top else alignment as Alignment.Vertical,
                    flingBehavior = if (d(6) || flingBehavior == null) ScrollableDefaults.flingBehavior() else flingBehavior as FlingBehavior,
                    userScrollEnabled = if (d(7)) true else userScrollEnabled,
                    content = body,
                )
            }
        }

        /** LazyColumn with a decompiled content lambda, for Kotlin screens handing it one. */
        @Composable
        @JvmStatic
        fun lazyColumn(modifier: androidx.compose.ui.Modifier, state: LazyListState, contentPadding: PaddingValues,
                       content: s3.c_2) {
            LazyColumn(modifier = modifier, state = state, contentPadding = contentPadding, content = listContent(content))
        }
    }
}
