/*
 * Supplies the browse grids' loading footer: one shared composable block that draws a spinner in
 * the theme's primary accent, centred on a line of its own.
 */
package app.ui2

import U.ComposerAdapters
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.ThemeKt

/** The footers of the browse grids (whole-line items). */
object GridFooters {
    /** While a page loads: a spinner in the accent colour, centred on its own line. */
    @JvmField
    val loadingIndicator = c0.a_2(1563215061, true, object : s3.f_2 {
        override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
            ComposerAdapters.composing(composer) {
                // Color(ULong) takes a packed colour value, so the accent from ThemeKt is
                // converted with toULong before it tints the spinner.
                val accent = Color(ThemeKt.getPrimaryAccent(ComposerAdapters.wrap(androidx.compose.runtime.currentComposer)).toULong())
                // Full width plus a centred alignment puts the 28 dp spinner mid-line; the 16 dp
                // padding on every side makes the footer 60 dp tall.
                Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(Modifier.size(28.dp), color = accent, strokeWidth = 3.dp)
                }
            }
            return kotlin.Unit
        }
    })
}
