// Stands for material3's Typography under its renamed name Q.p3_2: the real Typography with its 15
// styles as N0.I_2 fields in declaration order: a displayLarge, b displayMedium, c displaySmall,
// d headlineLarge, e headlineMedium, f headlineSmall, g titleLarge, h titleMedium, i titleSmall,
// j bodyLarge, k bodyMedium, l bodySmall, m labelLarge, n labelMedium, o labelSmall.
// material.AppTypography and design.AppTypography extend it.
package Q

import N0.I_2
import U.RealValue
import androidx.compose.material3.Typography

open class p3_2(@JvmField val real: Typography) : RealValue {
    override fun realValue(): Any = real
    override fun equals(other: Any?) = other is p3_2 && other.real == real
    override fun hashCode() = real.hashCode()

    @JvmField val a = I_2(real.displayLarge)
    @JvmField val b = I_2(real.displayMedium)
    @JvmField val c = I_2(real.displaySmall)
    @JvmField val d = I_2(real.headlineLarge)
    @JvmField val e = I_2(real.headlineMedium)
    @JvmField val f = I_2(real.headlineSmall)
    @JvmField val g = I_2(real.titleLarge)
    @JvmField val h = I_2(real.titleMedium)
    @JvmField val i = I_2(real.titleSmall)
    @JvmField val j = I_2(real.bodyLarge)
    @JvmField val k = I_2(real.bodyMedium)
    @JvmField val l = I_2(real.bodySmall)
    @JvmField val m = I_2(real.labelLarge)
    @JvmField val n = I_2(real.labelMedium)
    @JvmField val o = I_2(real.labelSmall)

    /** bodyMedium again: some decompiled callers read it as k_2 (their class also had a member k). */
    @JvmField val k_2 = k
}
