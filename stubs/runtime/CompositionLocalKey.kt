// Stands for Compose's staticCompositionLocalOf local under the renamed name runtime.CompositionLocalKey
// (a U.T0_2; app.runtime.CompositionLocalKey extends it).
package runtime

import U.T0_2
import androidx.compose.runtime.ProvidableCompositionLocal

open class CompositionLocalKey : T0_2 {
    constructor(defaultFactory: Function0<*>) : super(defaultFactory)
    constructor(real: ProvidableCompositionLocal<*>, adapt: ((Any?) -> Any?)?) : super(real, adapt)
}
