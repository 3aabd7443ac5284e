// Stands for Compose foundation's ColumnScope (ColumnScopeInstance) under its renamed name z.w_2: wraps,
// and is, the real scope; a = ColumnScopeInstance.
package z

import U.Internals
import U.RealValue
import androidx.compose.foundation.layout.ColumnScope

class w_2(@JvmField val real: ColumnScope) : ColumnScope by real, RealValue {
    override fun realValue(): Any = real

    companion object {
        @JvmField val a = w_2(Internals.columnScope())

        @JvmStatic fun of(scope: ColumnScope): w_2 = if (scope === a.real) a else w_2(scope)
    }
}
