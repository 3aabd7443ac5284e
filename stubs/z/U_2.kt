// Stands for Compose foundation's RowScope (RowScopeInstance) under its renamed name z.U_2: wraps, and
// is, the real scope; a = RowScopeInstance; a(modifier, weight, fill) = Modifier.weight.
package z

import U.Internals
import U.RealValue
import androidx.compose.foundation.layout.RowScope

class U_2(@JvmField val real: RowScope) : RowScope by real, RealValue {
    override fun realValue(): Any = real

    /** Modifier.weight(1f, fill) in this row. */
    fun a(modifier: Any?, fill: Boolean): g0.o_2 = a(modifier, 1f, fill)

    /** Modifier.weight(weight, fill) in this row. */
    fun a(modifier: Any?, weight: Float, fill: Boolean): g0.o_2 =
        g0.o_2.wrap(with(real) { g0.o_2.of(modifier).weight(weight, fill) })

    companion object {
        @JvmField val a = U_2(Internals.rowScope())

        @JvmStatic fun of(scope: RowScope): U_2 = if (scope === a.real) a else U_2(scope)
    }
}
