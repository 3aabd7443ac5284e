// Stands for Compose's geometry Rect under its renamed name m0.d_2: wraps the real Rect; a = left,
// b = top, c_3 = right, d = bottom.
package m0

import androidx.compose.ui.geometry.Rect

class d_2(@JvmField val real: Rect) : U.RealValue {
    val a: Float get() = real.left
    val b: Float get() = real.top
    val c_3: Float get() = real.right
    val d: Float get() = real.bottom

    override fun realValue(): Any = real
    override fun equals(other: Any?) = other is d_2 && other.real == real
    override fun hashCode() = real.hashCode()
}
