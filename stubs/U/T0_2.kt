// Stands for Compose's staticCompositionLocalOf(defaultFactory) (StaticProvidableCompositionLocal)
// under its renamed name U.T0_2. The factory is the decompiled Function0 (e.g. app.lambdas.LocalPolicy).
package U

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

open class T0_2 : m0_2 {
    constructor(defaultFactory: Function0<*>) : super(staticCompositionLocalOf<Any?> { defaultFactory.invoke() })

    @Suppress("UNCHECKED_CAST")
    constructor(real: ProvidableCompositionLocal<*>, adapt: ((Any?) -> Any?)?) :
        super(real as ProvidableCompositionLocal<Any?>, adapt)
}
