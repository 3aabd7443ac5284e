// Stands for material3's ColorSchemeKt under its renamed name Q.b0_2: c = darkColorScheme, f =
// lightColorScheme in R8's form (32 colours: the 36 parameters without the four error colours, which
// always take their defaults; two $default masks over the 36 positions), a = LocalColorScheme
// (its value read as Q.Z_2).
package Q

import U.T0_2
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

object b0_2 {
    @JvmField val a = T0_2(U.Internals.localColorScheme()) { Z_2(it as ColorScheme) }

    @JvmStatic
    fun c(
        c0: Long, c1: Long, c2: Long, c3: Long, c4: Long, c5: Long, c6: Long, c7: Long, c8: Long, c9: Long,
        c10: Long, c11: Long, c12: Long, c13: Long, c14: Long, c15: Long, c16: Long, c17: Long, c18: Long,
        c19: Long, c20: Long, c21: Long, c26: Long, c27: Long, c28: Long, c29: Long, c30: Long, c31: Long,
        c32: Long, c33: Long, c34: Long, c35: Long, mask: Int, mask1: Int,
    ): Z_2 = Z_2(
        scheme(
            darkColorScheme(),
            longArrayOf(c0, c1, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11, c12, c13, c14, c15, c16, c17, c18, c19,
                c20, c21, 0, 0, 0, 0, c26, c27, c28, c29, c30, c31, c32, c33, c34, c35),
            mask, mask1,
        ),
    )

    @JvmStatic
    fun f(
        c0: Long, c1: Long, c2: Long, c3: Long, c4: Long, c5: Long, c6: Long, c7: Long, c8: Long, c9: Long,
        c10: Long, c11: Long, c12: Long, c13: Long, c14: Long, c15: Long, c16: Long, c17: Long, c18: Long,
        c19: Long, c20: Long, c21: Long, c26: Long, c27: Long, c28: Long, c29: Long, c30: Long, c31: Long,
        c32: Long, c33: Long, c34: Long, c35: Long, mask: Int, mask1: Int,
    ): Z_2 = Z_2(
        scheme(
            lightColorScheme(),
            longArrayOf(c0, c1, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11, c12, c13, c14, c15, c16, c17, c18, c19,
                c20, c21, 0, 0, 0, 0, c26, c27, c28, c29, c30, c31, c32, c33, c34, c35),
            mask, mask1,
        ),
    )

    /** The baseline scheme with every position whose $default bit is clear replaced by the given colour. */
    private fun scheme(base: ColorScheme, colors: LongArray, mask: Int, mask1: Int): ColorScheme {
        fun pick(i: Int, default: Color): Color {
            val defaulted = if (i < 32) mask and (1 shl i) != 0 else mask1 and (1 shl (i - 32)) != 0
            return if (defaulted || i in 22..25) default else Color(colors[i].toULong())
        }
        // A masked surfaceTint keeps the baseline scheme's tint here, while material3's
        // lightColorScheme and darkColorScheme default surfaceTint to the primary they were given,
        // so a custom primary with a defaulted tint gives a different tint in this stub.
        return base.copy(
            primary = pick(0, base.primary), onPrimary = pick(1, base.onPrimary),
            primaryContainer = pick(2, base.primaryContainer), onPrimaryContainer = pick(3, base.onPrimaryContainer),
            inversePrimary = pick(4, base.inversePrimary), secondary = pick(5, base.secondary),
            onSecondary = pick(6, base.onSecondary), secondaryContainer = pick(7, base.secondaryContainer),
            onSecondaryContainer = pick(8, base.onSecondaryContainer), tertiary = pick(9, base.tertiary),
            onTertiary = pick(10, base.onTertiary), tertiaryContainer = pick(11, base.tertiaryContainer),
            onTertiaryContainer = pick(12, base.onTertiaryContainer), background = pick(13, base.background),
            onBackground = pick(14, base.onBackground), surface = pick(15, base.surface),
            onSurface = pick(16, base.onSurface), surfaceVariant = pick(17, base.surfaceVariant),
            onSurfaceVariant = pick(18, base.onSurfaceVariant), surfaceTint = pick(19, base.surfaceTint),
            inverseSurface = pick(20, base.inverseSurface), inverseOnSurface = pick(21, base.inverseOnSurface),
            outline = pick(26, base.outline), outlineVariant = pick(27, base.outlineVariant),
            scrim = pick(28, base.scrim), surfaceBright = pick(29, base.surfaceBright),
            surfaceContainer = pick(30, base.surfaceContainer), surfaceContainerHigh = pick(31, base.surfaceContainerHigh),
            surfaceContainerHighest = pick(32, base.surfaceContainerHighest),
            surfaceContainerLow = pick(33, base.surfaceContainerLow),
            surfaceContainerLowest = pick(34, base.surfaceContainerLowest), surfaceDim = pick(35, base.surfaceDim),
        )
    }
}
