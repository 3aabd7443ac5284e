// Stands for Compose's ImageVector.Builder under the renamed name vector.IconBuilder (the material icons'
// 24dp builder, like t0.d_2): addPath(builder, nodes, fillType, fill) as materialPath adds it, build() =
// the vector (as the renamed vector.ImageVector).
package vector

import U.RealValue
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

class IconBuilder(name: String, autoMirror: Boolean) {
    @JvmField val real = androidx.compose.ui.graphics.vector.ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f, autoMirror = autoMirror)

    fun build(): ImageVector = ImageVector(real.build())

    companion object {
        @JvmStatic
        fun addPath(builder: IconBuilder, nodes: List<*>, fillType: Int, fill: Any?) {
            builder.real.addPath(
                nodes.map { (if (it is RealValue) it.realValue() else it) as PathNode },
                pathFillType = if (fillType == 0) PathFillType.NonZero else PathFillType.EvenOdd,
                fill = (if (fill is RealValue) fill.realValue() else fill) as Brush?,
            )
        }
    }
}
