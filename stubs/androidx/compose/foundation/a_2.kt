// Stands for Compose foundation's BackgroundKt/ClickableKt holder under its renamed name
// androidx.compose.foundation.a_2: b(m, color, shape) = background, a(m, brush[, shape]) = background(brush),
// f(m, enabled, label, role, onClick, $default) = clickable.
package androidx.compose.foundation

import U.ModifierOps
import g0.o_2

object a_2 {
    @JvmStatic fun b(m: Any?, color: Long, shape: Any?): o_2 = ModifierOps.background(m, color, shape)

    @JvmStatic fun a(m: Any?, brush: Any?, shape: Any?): o_2 = ModifierOps.background(m, brush, shape, 1f)

    /** background(brush) with the default RectangleShape. */
    @JvmStatic fun a(m: Any?, brush: Any?): o_2 = ModifierOps.background(m, brush, null, 1f)

    @JvmStatic fun f(m: Any?, enabled: Boolean, label: String?, role: Any?, onClick: Function0<*>, mask: Int): o_2 =
        ModifierOps.clickable(m, enabled, label, role, onClick, mask)
}
