// Stands for material3's Typography under the renamed name material.AppTypography (see Q.p3_2);
// textStyle is the style the decompiled labels read (taken to be bodyMedium).
package material

import androidx.compose.material3.Typography

open class AppTypography(real: Typography) : Q.p3_2(real) {
    @JvmField val textStyle = style.TextStyle(real.bodyMedium)
}
