// Stands for Compose's Modifier companion (the empty Modifier) under its renamed name g0.l_2; a is it.
package g0

import androidx.compose.ui.Modifier

class l_2 private constructor() : o_2(Modifier) {
    companion object {
        @JvmField val a = l_2()
    }
}
