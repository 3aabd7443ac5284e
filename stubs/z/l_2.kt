// Stands for Compose foundation's Arrangement under its renamed name z.l_2: a Start, c Top, d Center,
// f SpaceBetween, h(space) = spacedBy(space.dp). (The letters of d and f are read from how the rows
// and columns using them lay out; they are not certain.)
package z

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

object l_2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val c = f_2(Arrangement.Top)
    @JvmField val d = i_2(Arrangement.Center)
    @JvmField val f = i_2(Arrangement.SpaceBetween)

    @JvmStatic fun h(space: Float): i_2 = i_2(Arrangement.spacedBy(Dp(space)))
}
