// Stands for Compose's PersistentCompositionLocalMap (Composer.currentCompositionLocalMap) under its
// renamed name U.j0_2; wraps the real map and is unwrapped when handed back to the real library.
package U

import androidx.compose.runtime.CompositionLocalMap

class j0_2(@JvmField val real: CompositionLocalMap) : RealValue {
    override fun realValue(): Any = real

    companion object {
        @JvmStatic
        fun of(real: CompositionLocalMap): j0_2 = j0_2(real)
    }
}
