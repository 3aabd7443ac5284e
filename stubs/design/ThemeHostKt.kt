// Stands for material3's MaterialThemeKt under the renamed name design.ThemeHostKt:
// ThemeHost(colorScheme, shapes, typography, content) = MaterialTheme.
package design

import U.Args
import U.ComposerAdapters.composing
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer

object ThemeHostKt {
    /**
     * The changed bitmask is ignored here, while the compiled material3 function uses it to skip
     * recomposition.
     */
    @JvmStatic
    fun ThemeHost(colorScheme: ThemeHostState, shapes: Any?, typography: Q.p3_2?, content: Any?, composer: Composer, changed: Int) {
        val body = Args.content(content)
        composing(composer) {
            MaterialTheme(
                colorScheme = colorScheme.real,
                shapes = U.ComposerAdapters.unwrapValue(shapes) as Shapes? ?: MaterialTheme.shapes,
                typography = typography?.real ?: MaterialTheme.typography,
                content = body,
            )
        }
    }
}
