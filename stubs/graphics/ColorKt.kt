// Stands for Compose's ColorKt/Color companion under the renamed name graphics.ColorKt: iconTint =
// Color.Black (the material icons' fill), as a packed colour.
package graphics

import androidx.compose.ui.graphics.Color

object ColorKt {
    @JvmField val iconTint: Long = Color.Black.value.toLong()
}
