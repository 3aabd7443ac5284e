// Stands for the restart lambda of that layout under the renamed name L.K_2: recomposes
// UiHelpers.layoutContainer (kind 0) with the arguments it captured.
package L

import app.ui.UiHelpers

class K_2(private val modifier: g0.o_2, private val content: c0.a_2, private val changed: Int, private val kind: Int) : s3.e_2 {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        UiHelpers.layoutContainer(modifier, content, composer as U.n_2, U.e_2.b0(changed or 1))
        return kotlin.Unit
    }
}
