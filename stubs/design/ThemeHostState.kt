// Stands for material3's ColorScheme under the renamed name design.ThemeHostState: holds the real
// ColorScheme; Q.Z_2 (the same type with its colours as fields) extends it.
package design

import U.RealValue
import androidx.compose.material3.ColorScheme

open class ThemeHostState(@JvmField val real: ColorScheme) : RealValue {
    override fun realValue(): Any = real
    override fun equals(other: Any?) = other is ThemeHostState && other.real == real
    override fun hashCode() = real.hashCode()
}
