// Stands for Compose's Modifier companion (the empty Modifier) under the renamed name
// ui.SizeModifierCompanion; INSTANCE is it (see g0.l_2).
package ui

class SizeModifierCompanion private constructor() : g0.o_2(androidx.compose.ui.Modifier) {
    companion object {
        @JvmField val INSTANCE = SizeModifierCompanion()
    }
}
