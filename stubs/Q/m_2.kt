// Stands for material3's BadgeKt under its renamed name Q.m_2: a = Badge, b = BadgedBox.
package Q

import U.Args
import U.ComposerAdapters.composing
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified

object m_2 {
    /** Badge(modifier, containerColor, contentColor, content); an unspecified colour takes the default. */
    @JvmStatic
    fun a(modifier: Any?, containerColor: Long, contentColor: Long, content: Any?, composer: Composer, changed: Int) {
        val body = content?.let { Args.scoped<RowScope>(it) }
        composing(composer) {
            // An explicit Color.Unspecified never reaches Badge here, while the public Badge takes
            // whatever colour it is given.
            val container = Args.color(containerColor).takeOrElse { androidx.compose.material3.BadgeDefaults.containerColor }
            val onContainer = Args.color(contentColor).let { if (it.isSpecified) it else androidx.compose.material3.contentColorFor(container) }
            Badge(Args.mod(modifier), container, onContainer, body)
        }
    }

    /** BadgedBox(badge, modifier, content). */
    @JvmStatic
    fun b(badge: Any?, modifier: Any?, content: Any?, composer: Composer, changed: Int) {
        val badgeBody = Args.scoped<BoxScope>(badge)
        val body = Args.scoped<BoxScope>(content)
        composing(composer) { BadgedBox(badgeBody, Args.mod(modifier), body) }
    }

    private inline fun Color.takeOrElse(block: () -> Color): Color = if (isSpecified) this else block()
}
