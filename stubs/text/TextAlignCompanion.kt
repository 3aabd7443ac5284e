// Stands for Compose's TextAlign.Companion under the renamed name text.TextAlignCompanion.
package text

import androidx.compose.ui.text.style.TextAlign

object TextAlignCompanion {
    @JvmField val End: Any = TextAlign.End
}
