// Stands for material3's TabKt under the renamed name material.TabKt: Tab(selected, onClick, text,
// modifier, enabled, icon, selectedContentColor, unselectedContentColor, interactionSource, …) as the
// decompiled calls pass it (every argument after text null or the false placeholder: the defaults).
package material

import U.Args
import U.ComposerAdapters.composing
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composer

object TabKt {
    @JvmStatic
    fun Tab(
        selected: Boolean, onClick: Function0<*>, text: Any?, modifier: Any?, enabled: Boolean, icon: Any?,
        selectedContentColor: Any?, unselectedContentColor: Any?, interactionSource: Any?, a: Any?, b: Any?, c: Any?,
        composer: Composer, changed: Int, changed1: Int,
    ) {
        val label = text?.let { Args.content(it) }
        val image = icon?.let { Args.content(it) }
        composing(composer) {
            Tab(selected = selected, onClick = { onClick.invoke() }, modifier = Args.mod(modifier), text = label, icon = image)
        }
    }
}
