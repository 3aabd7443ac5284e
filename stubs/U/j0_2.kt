// Stands for Compose's PersistentCompositionLocalMap (Composer.currentCompositionLocalMap) under its
// renamed name U.j0_2: a runtime.CompositionLocalMap, which wraps the real map and is unwrapped when
// handed back to the real library.
package U

import androidx.compose.runtime.CompositionLocalMap

class j0_2(real: CompositionLocalMap) : runtime.CompositionLocalMap(real) {
    companion object {
        @JvmStatic
        fun of(real: CompositionLocalMap): j0_2 = j0_2(real)
    }
}
