// Stands for material3's TypographyKt under its renamed name Q.q3_2: a = LocalTypography (its value
// read as the renamed Typography, design.AppTypography, which is every Typography name).
package Q

import U.T0_2
import androidx.compose.material3.Typography

object q3_2 {
    @JvmField val a = T0_2(U.Internals.localTypography()) { design.AppTypography(it as Typography) }
}
