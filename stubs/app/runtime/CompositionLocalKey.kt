// Stands for Compose's staticCompositionLocalOf local under the renamed name app.runtime.CompositionLocalKey
// (a U.T0_2).
package app.runtime

import U.T0_2
import androidx.compose.runtime.ProvidableCompositionLocal

class CompositionLocalKey : T0_2 {
    constructor(defaultFactory: Function0<*>) : super(defaultFactory)
    constructor(real: ProvidableCompositionLocal<*>, adapt: ((Any?) -> Any?)?) : super(real, adapt)

    companion object {
        @JvmStatic fun of(local: T0_2): CompositionLocalKey = CompositionLocalKey(local.real, local.adapt)
    }
}
