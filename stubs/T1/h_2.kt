// Stands for Glance's FixedColorProvider (ColorProvider(color)) under its renamed name T1.h_2; the
// colour is a packed Compose Color (the long the decompiled code holds).
package T1

import androidx.compose.ui.graphics.Color
import androidx.glance.unit.ColorProvider

class h_2(color: Long) {
    @JvmField val real: ColorProvider = ColorProvider(Color(color.toULong()))
}
