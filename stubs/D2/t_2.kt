// Stands for the image composable (url, contentDescription, modifier) under the renamed name
// D2.t_2, as the decompiled rows call it with an explicit composer: b = the app's
// app.ui.components.NetworkImage (no image loader is served).
package D2

import U.Args
import U.ComposerAdapters.composing
import androidx.compose.runtime.Composer
import app.ui.components.NetworkImage

object t_2 {
    @JvmStatic
    fun b(url: String?, contentDescription: String?, modifier: Any?, composer: Composer, changed: Int) {
        composing(composer) { NetworkImage(url, contentDescription, Args.mod(modifier)) }
    }
}
