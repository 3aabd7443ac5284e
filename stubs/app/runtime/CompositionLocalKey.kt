// Stands for Compose's staticCompositionLocalOf local under the renamed name app.runtime.CompositionLocalKey
// (a runtime.CompositionLocalKey).
package app.runtime

import U.T0_2
import runtime.CompositionLocalKey as RuntimeKey
import androidx.compose.runtime.ProvidableCompositionLocal

class CompositionLocalKey : RuntimeKey {
    constructor(defaultFactory: Function0<*>) : super(defaultFactory)
    constructor(real: ProvidableCompositionLocal<*>, adapt: ((Any?) -> Any?)?) : super(real, adapt)

    companion object {
        @JvmStatic fun of(local: T0_2): CompositionLocalKey = CompositionLocalKey(local.real, local.adapt)
    }
}
