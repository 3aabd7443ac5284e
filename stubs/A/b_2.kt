// Stands for Compose foundation's LazyDslKt restart lambdas under their renamed name A.b_2: kind 0
// recomposes LazyColumn, kind 1 LazyRow, with the arguments it captured (here the copies of those two
// composables in app.ui.UiHelpers, lazyColumn and lazyRow).
package A

import app.ui.UiHelpers

class b_2(
    private val modifier: g0.o_2?,
    private val state: androidx.compose.foundation.lazy.LazyListState?,
    private val contentPadding: androidx.compose.foundation.layout.PaddingValues?,
    private val reverseLayout: Boolean,
    private val arrangement: Any?,
    private val alignment: Any?,
    private val flingBehavior: androidx.compose.foundation.gestures.FlingBehavior?,
    private val userScrollEnabled: Boolean,
    private val content: s3.c_2,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
) : s3.e_2 {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        val flags = U.e_2.b0(changed or 1)
        val c = composer as U.n_2
        if (kind == 0) {
            UiHelpers.lazyColumn(modifier, state, contentPadding!!, reverseLayout, arrangement as androidx.compose.foundation.layout.Arrangement.Vertical?,
                alignment as g0.e_2?, flingBehavior, userScrollEnabled, content, c, flags, defaults)
        } else {
            UiHelpers.lazyRow(modifier, state, contentPadding, reverseLayout, arrangement as androidx.compose.foundation.layout.Arrangement.Horizontal,
                alignment as g0.f_2?, flingBehavior, userScrollEnabled, content, c, flags, defaults)
        }
        return kotlin.Unit
    }
}
