// Stands for Compose's Color (value class; unboxed it is the packed long) under its renamed name n0.t_2:
// instances are the boxed Color; statics b = Black, c = White, g = Unspecified, c(alpha, color) =
// copy(alpha), d = equals, j = toString.
package n0

import U.RealValue
import androidx.compose.ui.graphics.Color

class t_2(@JvmField val a: Long) : RealValue {
    override fun realValue(): Any = Color(a.toULong())
    override fun equals(other: Any?) = other is t_2 && other.a == a
    override fun hashCode() = a.hashCode()
    override fun toString() = j(a)

    companion object {
        @JvmField val b: Long = Color.Black.value.toLong()
        @JvmField val c: Long = Color.White.value.toLong()
        @JvmField val g: Long = Color.Unspecified.value.toLong()
        @JvmField val h: Int = 0

        /** color.copy(alpha = alpha). */
        @JvmStatic fun c(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

        @JvmStatic fun d(a: Long, b: Long): Boolean = a == b

        @JvmStatic fun j(color: Long): String = Color(color.toULong()).toString()

        /** The packed long as the real Color. */
        @JvmStatic fun color(packed: Long): Color = Color(packed.toULong())
    }
}
