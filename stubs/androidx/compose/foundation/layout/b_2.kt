// Stands for Compose foundation's BoxScope (BoxScopeInstance) under its renamed name
// androidx.compose.foundation.layout.b_2: wraps, and is, the real scope; a = BoxScopeInstance.
package androidx.compose.foundation.layout

import U.Internals
import U.RealValue

class b_2(@JvmField val real: BoxScope) : BoxScope by real, RealValue {
    override fun realValue(): Any = real

    companion object {
        @JvmField val a = b_2(Internals.boxScope())

        @JvmStatic fun of(scope: BoxScope): b_2 = if (scope === a.real) a else b_2(scope)
    }
}
