// Adapter plumbing (no library name): Modifier operations whose real JVM names are mangled (value-class
// parameters), for the renamed holders written in Java (f2.a_2, f2.d_2, …). Results are g0.o_2.
package U

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import g0.o_2

object ModifierOps {
    private fun shape(s: Any?): Shape = ComposerAdapters.unwrapValue(s) as Shape? ?: RectangleShape

    @JvmStatic fun clip(m: Any?, s: Any?): o_2 = o_2.wrap(Args.mod(m).clip(shape(s)))

    @JvmStatic fun border(m: Any?, width: Float, color: Long, s: Any?): o_2 =
        o_2.wrap(Args.mod(m).border(Dp(width), Color(color.toULong()), shape(s)))

    @JvmStatic fun background(m: Any?, color: Long, s: Any?): o_2 =
        o_2.wrap(Args.mod(m).background(Color(color.toULong()), shape(s)))

    @JvmStatic fun background(m: Any?, brush: Any?, s: Any?, alpha: Float): o_2 =
        o_2.wrap(Args.mod(m).background(ComposerAdapters.unwrapValue(brush) as Brush, shape(s), alpha))

    /** Modifier.clickable(enabled, onClickLabel, role, onClick) with the $default mask (bits 0 enabled, 1 label, 2 role). */
    @JvmStatic fun clickable(m: Any?, enabled: Boolean, label: String?, role: Any?, onClick: Function0<*>, mask: Int): o_2 {
        val on = if (Args.isDefault(mask, 0)) true else enabled
        val r = if (Args.isDefault(mask, 2)) null else ComposerAdapters.unwrapValue(role) as Role?
        return o_2.wrap(Args.mod(m).clickable(on, if (Args.isDefault(mask, 1)) null else label, r) { onClick.invoke() })
    }
}
