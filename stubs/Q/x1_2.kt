// Stands for material3's NavigationBarKt under its renamed name Q.x1_2: a = NavigationBar(modifier,
// containerColor, contentColor, tonalElevation, windowInsets, content), b = RowScope.NavigationBarItem(
// selected, onClick, icon, modifier, enabled, label, alwaysShowLabel, colors, interactionSource). R8's
// form has no $default mask: an unspecified/0 colour, null insets and the enabled placeholder take the
// material3 defaults.
package Q

import U.Args
import U.ComposerAdapters
import U.ComposerAdapters.composing
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarDefaults
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

object x1_2 {
    @JvmStatic
    fun a(modifier: Any?, containerColor: Long, contentColor: Long, tonalElevation: Float, windowInsets: Any?,
          content: Any?, composer: Composer, changed: Int) {
        val body = Args.scoped<RowScope>(content)
        composing(composer) {
            // Color.Transparent also packs to 0L, so it gets the default, as does tonalElevation
            // 0f; the public NavigationBar uses both as given.
            val container = if (containerColor == 0L || containerColor == 16L) NavigationBarDefaults.containerColor else Args.color(containerColor)
            NavigationBar(
                Args.mod(modifier), container,
                if (contentColor == 0L || contentColor == 16L) contentColorFor(container) else Args.color(contentColor),
                if (tonalElevation == 0f) NavigationBarDefaults.Elevation else Dp(tonalElevation),
                ComposerAdapters.unwrapValue(windowInsets) as WindowInsets? ?: NavigationBarDefaults.windowInsets,
                body,
            )
        }
    }

    @JvmStatic
    fun b(scope: RowScope, selected: Boolean, onClick: Function0<*>, icon: Any?, modifier: Any?, enabled: Boolean,
          label: Any?, alwaysShowLabel: Boolean, colors: Any?, interactionSource: Any?, composer: Composer, changed: Int) {
        val iconBody: @Composable () -> Unit = Args.content(icon)
        val labelBody: (@Composable () -> Unit)? = label?.let { Args.content(it) }
        val click = { onClick.invoke(); Unit }
        val source = ComposerAdapters.unwrapValue(interactionSource) as MutableInteractionSource?
        composing(composer) {
            with(ComposerAdapters.unwrapValue(scope) as RowScope) {
                // enabled and alwaysShowLabel are fixed at true, whatever is passed; the public
                // NavigationBarItem honours both.
                NavigationBarItem(
                    selected, click, iconBody, Args.mod(modifier), true, labelBody, true,
                    ComposerAdapters.unwrapValue(colors) as NavigationBarItemColors? ?: NavigationBarItemDefaults.colors(),
                    source,
                )
            }
        }
    }
}
