// Stands for Compose's CanvasDrawScope under its renamed name p0.b_2: wraps the real one.
package p0

import U.RealValue
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope

class b_2(@JvmField val real: CanvasDrawScope) : RealValue {
    override fun realValue(): Any = real
}
