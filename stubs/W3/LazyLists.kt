// Adapter plumbing (no library name): Compose foundation's internal LazyList composable, as W3.m_2.p
// calls it, run as the public LazyColumn (vertical) or LazyRow with the same arguments; the decompiled
// `LazyListScope.() -> Unit` content gets the renamed scope (A.i_2.listContent).
package W3

import U.Args
import U.ComposerAdapters
import U.ComposerAdapters.composing
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

object LazyLists {
    @JvmStatic
    fun lazyList(
        modifier: Any?, state: Any?, contentPadding: Any?, reverseLayout: Boolean, isVertical: Boolean,
        flingBehavior: Any?, userScrollEnabled: Boolean, horizontalAlignment: Any?, verticalArrangement: Any?,
        verticalAlignment: Any?, horizontalArrangement: Any?, content: Any?, composer: Composer,
    ) {
        val body = A.i_2.listContent(content)
        val padding = ComposerAdapters.unwrapValue(contentPadding) as PaddingValues? ?: PaddingValues(0.dp)
        composing(composer) {
            val listState = state as LazyListState? ?: rememberLazyListState()
            val fling = flingBehavior as FlingBehavior? ?: ScrollableDefaults.flingBehavior()
            // A null arrangement falls back to Arrangement.Top here, or Arrangement.Start for a
            // row, even with reverseLayout set, whereas LazyColumn and LazyRow default to
            // Arrangement.Bottom and Arrangement.End when reversed.
            if (isVertical) {
                LazyColumn(
                    Args.mod(modifier), listState, padding, reverseLayout,
                    ComposerAdapters.unwrapValue(verticalArrangement) as Arrangement.Vertical? ?: Arrangement.Top,
                    ComposerAdapters.unwrapValue(horizontalAlignment) as Alignment.Horizontal? ?: Alignment.Start,
                    fling, userScrollEnabled, body,
                )
            } else {
                LazyRow(
                    Args.mod(modifier), listState, padding, reverseLayout,
                    ComposerAdapters.unwrapValue(horizontalArrangement) as Arrangement.Horizontal? ?: Arrangement.Start,
                    ComposerAdapters.unwrapValue(verticalAlignment) as Alignment.Vertical? ?: Alignment.Top,
                    fling, userScrollEnabled, body,
                )
            }
        }
    }
}
