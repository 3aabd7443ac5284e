// Stands for material3's NavigationBarItemColors under its renamed name Q.n1_2; fields a selectedIcon,
// b selectedText, c_3 selectedIndicator, d unselectedIcon, e unselectedText, f disabledIcon,
// g disabledText (packed colours).
package Q

import U.RealValue
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.ui.graphics.Color

class n1_2(
    @JvmField val a: Long, @JvmField val b: Long, @JvmField val c_3: Long, @JvmField val d: Long,
    @JvmField val e: Long, @JvmField val f: Long, @JvmField val g: Long,
) : RealValue {
    override fun realValue(): Any = NavigationBarItemColors(c(a), c(b), c(c_3), c(d), c(e), c(f), c(g))

    private fun c(v: Long) = Color(v.toULong())
}
