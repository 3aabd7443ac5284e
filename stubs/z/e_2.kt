// Stands for Compose foundation's SpacerKt under its renamed name z.e_2: a(composer, modifier) = Spacer.
package z

import U.Args
import U.ComposerAdapters.composing
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer

object e_2 {
    @JvmStatic
    fun a(composer: Composer, modifier: Any?) {
        val m = Args.mod(modifier)
        composing(composer) { Spacer(m) }
    }
}
