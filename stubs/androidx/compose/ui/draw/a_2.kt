// Stands for Compose UI's DrawModifierKt under its renamed name androidx.compose.ui.draw.a_2:
// c(modifier, block) = Modifier.drawWithContent, the block getting the real ContentDrawScope.
package androidx.compose.ui.draw

import g0.o_2

object a_2 {
    @JvmStatic
    fun c(m: Any?, block: Any?): o_2 =
        o_2.wrap(o_2.of(m).drawWithContent { U.Internals.cast<Function1<Any?, Any?>>(block).invoke(this) })
}
