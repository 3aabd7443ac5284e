// Stands for Compose's ImageVector.Builder under its renamed name t0.d_2, built as the material
// icons build theirs (name, autoMirror; 24dp, 24×24 viewport): a = addPath(builder, nodes, fillType,
// fill) as materialPath does it, b() = build() (as the renamed t0.e_2).
package t0

import U.RealValue
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

class d_2(name: String, autoMirror: Boolean) {
    @JvmField val real = ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f, autoMirror = autoMirror)

    fun b(): e_2 = e_2(real.build())

    companion object {
        @JvmStatic
        fun a(builder: d_2, nodes: List<*>, fillType: Int, fill: Any?) {
            val path = nodes.map { (if (it is RealValue) it.realValue() else it) as PathNode }
            builder.real.addPath(
                path,
                pathFillType = if (fillType == 0) PathFillType.NonZero else PathFillType.EvenOdd,
                fill = (if (fill is RealValue) fill.realValue() else fill) as Brush?,
            )
        }
    }
}
