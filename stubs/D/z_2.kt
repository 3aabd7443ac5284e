// Stands for Compose foundation's PagerScope under its renamed name D.z_2: wraps the real scope the
// pager hands its page content (ComposerAdapters.arg makes it). PagerScope is sealed, hence the suppression, as in U.r_2.
@file:Suppress("SEALED_INHERITOR_IN_DIFFERENT_MODULE", "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE")

package D

import androidx.compose.foundation.pager.PagerScope

class z_2(@JvmField val real: PagerScope) : PagerScope by real, U.RealValue {
    override fun realValue(): Any = real

    companion object {
        @JvmStatic fun of(scope: PagerScope): z_2 = scope as? z_2 ?: z_2(scope)
    }
}
