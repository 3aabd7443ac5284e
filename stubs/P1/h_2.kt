// Stands for Glance's ColumnScope (androidx.glance.layout) under its renamed name P1.h_2.
package P1

import androidx.glance.layout.ColumnScope

interface h_2 : ColumnScope {
    companion object {
        @JvmStatic
        fun of(scope: ColumnScope): h_2 = scope as? h_2 ?: K1.GlanceAdapters.ColumnScopeAdapter(scope)
    }
}
