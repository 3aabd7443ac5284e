// Stands for Compose UI's ComposedModifierKt under its renamed name g0.a_2: d = Composer.materialize.
package g0

import androidx.compose.runtime.Composer
import androidx.compose.ui.materialize

object a_2 {
    @JvmStatic
    fun d(composer: Composer, modifier: Any?): o_2 =
        o_2.wrap(U.ComposerAdapters.unwrap(composer).materialize(o_2.of(modifier)))
}
