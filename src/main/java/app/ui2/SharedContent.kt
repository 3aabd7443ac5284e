/*
 * Holds one shared content lambda for the sync button. The private Label object draws the button
 * text, and buttonContent wraps Label once, so callers reuse a single instance.
 */
package app.ui2

import U.ComposerAdapters
import U.ComposerAdapters.composing
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import com.melvovio.senpai.R

/** The label of the sync button TextStyleLambda kind 0 draws: "Sync now". */
object SharedContent {
    private object Label : s3.f_2 {
        override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
            composing(composer) { Text(stringResource(R.string.account_sync_now)) }
            return Unit
        }
    }

    @JvmField val buttonContent: c0.a_2 = ComposerAdapters.newLambda(1570519946, false, Label)
}
