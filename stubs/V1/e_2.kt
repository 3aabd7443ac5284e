// Stands for lifecycle-runtime-compose's LocalLifecycleOwner holder under the renamed name V1.e_2:
// a = the real LocalLifecycleOwner.
package V1

import androidx.lifecycle.compose.LocalLifecycleOwner

object e_2 {
    @JvmField val a = LocalLifecycleOwner
}
