// Stands for compose-ui's CompositionLocals holder under its renamed name F0.v0_2: g = LocalFocusManager,
// whose value the decompiled code reads as the renamed l0.g.
package F0

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager

object v0_2 {
    @JvmField
    val g = U.T0_2(LocalFocusManager) { l0.g.of(it as FocusManager) }
}
