// Stands for Compose's Modifier under the renamed name modifier.SizeModifierCompanion; Companion is the
// empty Modifier (Modifier.Companion).
package modifier

import androidx.compose.ui.Modifier

interface SizeModifierCompanion : Modifier {
    companion object : SizeModifierCompanion, Modifier by Modifier
}
