// Stands for Compose's PathNode classes under their renamed names (each wraps the real node):
// t0.l_2 = MoveTo, t0.j_2 = HorizontalTo, t0.s_2 = RelativeVerticalTo, t0.p_2 = RelativeLineTo,
// t0.h_2.b = Close.
package t0

import U.RealValue
import androidx.compose.ui.graphics.vector.PathNode

open class PathNodeName(@JvmField val node: PathNode) : RealValue {
    override fun realValue(): Any = node
}

class l_2(x: Float, y: Float) : PathNodeName(PathNode.MoveTo(x, y))

class j_2(x: Float) : PathNodeName(PathNode.HorizontalTo(x))

class s_2(dy: Float) : PathNodeName(PathNode.RelativeVerticalTo(dy))

class p_2(dx: Float, dy: Float) : PathNodeName(PathNode.RelativeLineTo(dx, dy))

object h_2 {
    @JvmField val b: PathNodeName = PathNodeName(PathNode.Close)
}
