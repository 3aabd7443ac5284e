// Stands for Glance's RowScope (androidx.glance.layout) under its renamed name P1.s_2.
package P1

import androidx.glance.layout.RowScope

interface s_2 : RowScope {
    companion object {
        @JvmStatic
        fun of(scope: RowScope): s_2 = scope as? s_2 ?: K1.GlanceAdapters.RowScopeAdapter(scope)
    }
}
