// Stands for Compose foundation-layout's SpacerKt / WindowInsetsPadding holder under its renamed name
// z.e_2: a(composer, modifier) = Spacer; f(modifier) = Modifier.imePadding() (the screens with a text field).
package z

import U.Args
import U.ComposerAdapters.composing
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.imePadding
import androidx.compose.runtime.Composer

object e_2 {
    @JvmStatic
    fun a(composer: Composer, modifier: Any?) {
        val m = Args.mod(modifier)
        composing(composer) { Spacer(m) }
    }

    @JvmStatic
    fun f(modifier: Any?): g0.o_2 = g0.o_2.wrap(Args.mod(modifier).imePadding())
}
