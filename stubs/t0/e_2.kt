// Stands for Compose's ImageVector under its renamed name t0.e_2: wraps the real ImageVector
// (U.ComposerAdapters.unwrapValue hands the real one to the library).
package t0

import U.RealValue
import androidx.compose.ui.graphics.vector.ImageVector

open class e_2(@JvmField val real: ImageVector) : RealValue {
    override fun realValue(): Any = real
    override fun equals(other: Any?) = other is e_2 && other.real == real
    override fun hashCode() = real.hashCode()
    override fun toString() = real.name

    companion object {
        /** The renamed form of a real vector (a value already renamed is kept). */
        @JvmStatic fun of(v: Any?): e_2 = v as? e_2 ?: e_2(v as ImageVector)
    }
}
