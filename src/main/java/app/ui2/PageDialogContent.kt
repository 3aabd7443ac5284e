/*
 * Holds the progress picker dialog's title slot: one shared composable block drawing the localized
 * progress label.
 */
package app.ui2

import U.ComposerAdapters
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import app.R

/** Dialog slot contents: title = the progress picker's title ("Progress"). */
object PageDialogContent {
    @JvmField
    val title: s3.e_2 = object : s3.e_2 {
        override fun invoke(composer: Any?, changed: Any?): Any {
            // The string resolves at composition, matching the current locale.
            ComposerAdapters.composing(composer) { Text(stringResource(R.string.progress)) }
            return Unit
        }
    }
}
