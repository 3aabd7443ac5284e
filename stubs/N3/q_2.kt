// Stands for Compose's PathBuilder under the renamed name N3.q_2 (built with an initial capacity):
// the path commands under their short names, d = the nodes. Hands on to the real PathBuilder.
// R8 merged OkHttp's Headers.Builder into the same name: f(name, value) = addLenient (no checks),
// g() = build() (as the renamed N3.r_2).
package N3

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

class q_2(@Suppress("UNUSED_PARAMETER") capacity: Int) {
    @JvmField val real = PathBuilder()
    private val headers by lazy { okhttp3.Headers.Builder() }

    fun f(name: String, value: String): q_2 = apply { headers.addUnsafeNonAscii(name, value) }
    fun g(): r_2 = r_2(headers.build())

    /** The path's nodes (PathBuilder.nodes, the live list). */
    @JvmField val d: List<PathNode> = real.nodes

    fun h(): q_2 = apply { real.close() }
    fun p(x: Float, y: Float): q_2 = apply { real.moveTo(x, y) }
    fun n(x: Float, y: Float): q_2 = apply { real.lineTo(x, y) }
    fun o(dx: Float, dy: Float): q_2 = apply { real.lineToRelative(dx, dy) }
    fun l(x: Float): q_2 = apply { real.horizontalLineTo(x) }
    fun m(dx: Float): q_2 = apply { real.horizontalLineToRelative(dx) }
    fun t(y: Float): q_2 = apply { real.verticalLineTo(y) }
    fun u(dy: Float): q_2 = apply { real.verticalLineToRelative(dy) }
    fun i(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float): q_2 =
        apply { real.curveTo(x1, y1, x2, y2, x3, y3) }
    fun j(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float): q_2 =
        apply { real.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) }
    fun q(x1: Float, y1: Float, x2: Float, y2: Float): q_2 = apply { real.reflectiveCurveTo(x1, y1, x2, y2) }
    fun r(dx1: Float, dy1: Float, dx2: Float, dy2: Float): q_2 =
        apply { real.reflectiveCurveToRelative(dx1, dy1, dx2, dy2) }
}
