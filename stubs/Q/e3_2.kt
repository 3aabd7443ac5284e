// Stands for material3's TabRowKt under its renamed name Q.e3_2: a = TabRow(selectedTabIndex, modifier,
// containerColor, contentColor, indicator, divider, tabs). A null indicator/divider takes the default.
package Q

import U.Args
import U.ComposerAdapters.composing
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.TabPosition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object e3_2 {
    /**
     * changed is ignored here, while compiled material3 composables read that mask to skip calls
     * whose arguments are stable and unchanged.
     */
    @JvmStatic
    fun a(selectedTabIndex: Int, modifier: Any?, containerColor: Long, contentColor: Long, indicator: Any?, divider: Any?,
          tabs: Any?, composer: Composer, changed: Int) {
        val ind: (@Composable (List<TabPosition>) -> Unit) = if (indicator != null) {
            U.Internals.cast(if (indicator is c0.a_2) indicator else U.LambdaArgs.of(indicator))
        } else {
            { positions ->
                if (selectedTabIndex < positions.size) {
                    TabRowDefaults.SecondaryIndicator(Modifier.tabIndicatorOffset(positions[selectedTabIndex]))
                }
            }
        }
        composing(composer) {
            TabRow(
                selectedTabIndex,
                Args.mod(modifier),
                Args.color(containerColor),
                Args.color(contentColor),
                ind,
                if (divider != null) Args.content(divider) else { { androidx.compose.material3.HorizontalDivider() } },
                Args.content(tabs),
            )
        }
    }
}
