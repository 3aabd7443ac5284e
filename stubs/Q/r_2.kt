// Stands for material3's ButtonDefaults under its renamed name Q.r_2: a = ContentPadding (a z.N);
// a(container, content, composer) = buttonColors(container, content); b(container, content, composer) =
// filledTonalButtonColors(container, content). (Which of a/b is the tonal one is not certain.)
package Q

import U.Args
import U.ComposerAdapters.composing
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composer

object r_2 {
    @JvmField val a = z.N(ButtonDefaults.ContentPadding)

    @JvmStatic
    fun a(container: Long, content: Long, composer: Composer): q_2 =
        q_2(composing(composer) { ButtonDefaults.buttonColors(Args.color(container), Args.color(content)) })

    @JvmStatic
    fun b(container: Long, content: Long, composer: Composer): q_2 =
        q_2(composing(composer) { ButtonDefaults.filledTonalButtonColors(Args.color(container), Args.color(content)) })
}
