// Stands for Compose unit's DensityImpl under its renamed name Z0.c_2, made from (density,
// fontScale): the real Density.
package Z0

import U.RealValue
import androidx.compose.ui.unit.Density

class c_2(density: Float, fontScale: Float) : RealValue {
    @JvmField val real: Density = Density(density, fontScale)

    override fun realValue(): Any = real
    override fun equals(other: Any?) = other is c_2 && other.real == real
    override fun hashCode() = real.hashCode()
    override fun toString() = real.toString()
}
