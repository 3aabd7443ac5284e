// Stands for Compose text's FontWeight constants under the renamed name S0.l_2 (the ones the
// decompiled rows read, in ascending weight): f = Normal, g = Medium, h = SemiBold, i = Bold.
package S0

import androidx.compose.ui.text.font.FontWeight

object l_2 {
    @JvmField val f: FontWeight = FontWeight.Normal
    @JvmField val g: FontWeight = FontWeight.Medium
    @JvmField val h: FontWeight = FontWeight.SemiBold
    @JvmField val i: FontWeight = FontWeight.Bold
}
