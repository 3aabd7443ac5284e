// Stands for Compose runtime's DisposableEffectScope under its renamed name U.H_2: the receiver a
// decompiled DisposableEffect body gets (ScreenActionLambda kind 0), wrapping the real scope.
package U

import androidx.compose.runtime.DisposableEffectScope

class H_2(@JvmField val real: DisposableEffectScope)
