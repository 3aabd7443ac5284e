// Stands for Compose's Canvas under its renamed name n0.c_2: wraps the real one.
package n0

import U.RealValue
import androidx.compose.ui.graphics.Canvas

class c_2(@JvmField val real: Canvas) : RealValue {
    override fun realValue(): Any = real
}
