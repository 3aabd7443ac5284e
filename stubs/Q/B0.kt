// Stands for material3's IconKt under its renamed name Q.B0: a = Icon(imageVector, contentDescription,
// modifier, tint); tint defaults (mask bit 3) to LocalContentColor.
package Q

import U.Args
import U.ComposerAdapters
import U.ComposerAdapters.composing
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector

object B0 {
    @JvmStatic
    fun a(icon: Any?, contentDescription: String?, modifier: Any?, tint: Long, composer: Composer, changed: Int, default: Int) {
        val vector = ComposerAdapters.unwrapValue(icon) as ImageVector
        composing(composer) {
            val color = if (Args.isDefault(default, 3)) LocalContentColor.current else Args.color(tint)
            Icon(vector, contentDescription, Args.mod(modifier), color)
        }
    }
}
