// Stands for Compose foundation's PaddingKt under its renamed name androidx.compose.foundation.layout.a_2:
// j(m, all), k(m, horizontal, vertical), l(m, horizontal, vertical, $default), n(m, start, top, end,
// bottom, $default) = Modifier.padding; d(start, top, end, bottom, $default) = PaddingValues (dp);
// b(horizontal, vertical, $default) = PaddingValues(horizontal, vertical);
// e(m) = aspectRatio(m, 2/3) (R8 merged AspectRatioKt in; its one caller, a placeholder cover cell, lost the constant).
package androidx.compose.foundation.layout

import U.Args
import g0.o_2
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.aspectRatio

object a_2 {
    private fun dp(v: Float, mask: Int, bit: Int) = if (Args.isDefault(mask, bit)) Dp(0f) else Dp(v)

    @JvmStatic fun j(m: Any?, all: Float): o_2 = o_2.wrap(Args.mod(m).padding(Dp(all)))

    @JvmStatic fun k(m: Any?, horizontal: Float, vertical: Float): o_2 =
        o_2.wrap(Args.mod(m).padding(Dp(horizontal), Dp(vertical)))

    @JvmStatic fun l(m: Any?, horizontal: Float, vertical: Float, mask: Int): o_2 =
        o_2.wrap(Args.mod(m).padding(dp(horizontal, mask, 0), dp(vertical, mask, 1)))

    @JvmStatic fun n(m: Any?, start: Float, top: Float, end: Float, bottom: Float, mask: Int): o_2 =
        o_2.wrap(Args.mod(m).padding(dp(start, mask, 0), dp(top, mask, 1), dp(end, mask, 2), dp(bottom, mask, 3)))

    @JvmStatic fun b(horizontal: Float, vertical: Float, mask: Int): z.N =
        z.N(PaddingValues(dp(horizontal, mask, 0), dp(vertical, mask, 1)))

    @JvmStatic fun e(m: Any?): o_2 = o_2.wrap(Args.mod(m).aspectRatio(2f / 3f))

    @JvmStatic fun d(start: Float, top: Float, end: Float, bottom: Float, mask: Int): z.N =
        z.N(PaddingValues(dp(start, mask, 0), dp(top, mask, 1), dp(end, mask, 2), dp(bottom, mask, 3)))
}
