// Stands for material3's LocalTypography under the renamed name material.ThemeLocals (LocalAppTypography
// and typography are both it; the value is read as design.AppTypography).
package material

object ThemeLocals {
    @JvmField val LocalAppTypography = Q.q3_2.a
    @JvmField val typography = app.runtime.CompositionLocalKey.of(Q.q3_2.a)
}
