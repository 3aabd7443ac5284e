// Stands for material3's ColorScheme under its renamed name Q.Z_2: the real scheme (design.ThemeHostState)
// with each colour as a packed long field, in the constructor's order: a primary, b onPrimary,
// c primaryContainer, d onPrimaryContainer, e inversePrimary, f secondary, g onSecondary,
// h secondaryContainer, i onSecondaryContainer, j tertiary, k onTertiary, l tertiaryContainer,
// m onTertiaryContainer, n background, o onBackground, p surface, q onSurface, r surfaceVariant,
// s onSurfaceVariant, t surfaceTint, u inverseSurface, v inverseOnSurface, w error, x onError,
// y errorContainer, z onErrorContainer, A outline, B outlineVariant, C scrim, D surfaceBright,
// E surfaceContainer, F surfaceContainerHigh, G surfaceContainerHighest, H surfaceContainerLow,
// I surfaceContainerLowest, J surfaceDim.
package Q

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

class Z_2(real: ColorScheme) : design.ThemeHostState(real) {
    private fun l(c: Color) = c.value.toLong()

    @JvmField val a = l(real.primary)
    @JvmField val b = l(real.onPrimary)
    @JvmField val c = l(real.primaryContainer)
    @JvmField val d = l(real.onPrimaryContainer)
    @JvmField val e = l(real.inversePrimary)
    @JvmField val f = l(real.secondary)
    @JvmField val g = l(real.onSecondary)
    @JvmField val h = l(real.secondaryContainer)
    @JvmField val i = l(real.onSecondaryContainer)
    @JvmField val j = l(real.tertiary)
    @JvmField val k = l(real.onTertiary)
    @JvmField val l = l(real.tertiaryContainer)
    @JvmField val m = l(real.onTertiaryContainer)
    @JvmField val n = l(real.background)
    @JvmField val o = l(real.onBackground)
    @JvmField val p = l(real.surface)
    @JvmField val q = l(real.onSurface)
    @JvmField val r = l(real.surfaceVariant)
    @JvmField val s = l(real.onSurfaceVariant)
    @JvmField val t = l(real.surfaceTint)
    @JvmField val u = l(real.inverseSurface)
    @JvmField val v = l(real.inverseOnSurface)
    @JvmField val w = l(real.error)
    @JvmField val x = l(real.onError)
    @JvmField val y = l(real.errorContainer)
    @JvmField val z = l(real.onErrorContainer)
    @JvmField val A = l(real.outline)
    @JvmField val B = l(real.outlineVariant)
    @JvmField val C = l(real.scrim)
    @JvmField val D = l(real.surfaceBright)
    @JvmField val E = l(real.surfaceContainer)
    @JvmField val F = l(real.surfaceContainerHigh)
    @JvmField val G = l(real.surfaceContainerHighest)
    @JvmField val H = l(real.surfaceContainerLow)
    @JvmField val I = l(real.surfaceContainerLowest)
    @JvmField val J = l(real.surfaceDim)
}
