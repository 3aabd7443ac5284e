// Stands for Compose foundation's SizeKt under its renamed name androidx.compose.foundation.layout.c_2:
// c(m, f) = fillMaxWidth(f) (c also the plain fillMaxWidth()), b = fillMaxHeight(), d(m) = fillMaxSize(),
// e(m, h) = height, j(m, s) = size, k(m, w, h) = size(w, h), n(m, w) = width (dp).
package androidx.compose.foundation.layout

import U.Args
import g0.o_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object c_2 {
    @JvmField val c: o_2 = o_2.wrap(Modifier.fillMaxWidth())
    @JvmField val b: o_2 = o_2.wrap(Modifier.fillMaxHeight())

    @JvmStatic fun c(m: Any?, fraction: Float): o_2 = o_2.wrap(Args.mod(m).fillMaxWidth(fraction))
    @JvmStatic fun d(m: Any?): o_2 = o_2.wrap(Args.mod(m).fillMaxSize())
    @JvmStatic fun e(m: Any?, height: Float): o_2 = o_2.wrap(Args.mod(m).height(Dp(height)))
    @JvmStatic fun j(m: Any?, size: Float): o_2 = o_2.wrap(Args.mod(m).size(Dp(size)))
    @JvmStatic fun k(m: Any?, width: Float, height: Float): o_2 = o_2.wrap(Args.mod(m).size(Dp(width), Dp(height)))
    @JvmStatic fun n(m: Any?, width: Float): o_2 = o_2.wrap(Args.mod(m).width(Dp(width)))
}
