// Stands for Compose foundation's LazyListStateKt under its renamed name A.J_2: a(composer) =
// rememberLazyListState().
package A

import U.ComposerAdapters.composing
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer

object J_2 {
    @JvmStatic
    fun a(composer: Composer): LazyListState = composing(composer) { rememberLazyListState() }
}
