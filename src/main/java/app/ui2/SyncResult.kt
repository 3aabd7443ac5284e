package app.ui2

import U.ComposerAdapters
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource

/** Holder of the progress picker's confirm-button label, "OK" (SelectableOption's Button content). */
object SyncResult {
    @JvmField
    val buttonLabel: composables.ContentLambda = app.state.persistent.ContentLambda(-1414229939, object : s3.f_2 {
        override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
            ComposerAdapters.composing(composer) { Text(stringResource(android.R.string.ok)) }
            return Unit
        }
    }, false)
}
