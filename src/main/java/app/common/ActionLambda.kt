package app.common

import U.ComposerAdapters
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.res.stringResource

/** A dialog's dismiss button (kind 2): a text button reading "Cancel" that runs onClose. */
class ActionLambda(@Suppress("unused") private val kind: Int, private val onClose: s3.a_2) : s3.e_2 {
    override fun invoke(composer: Any?, changed: Any?): Any {
        ComposerAdapters.composing(composer) {
            TextButton(onClick = { onClose.invoke() }) { Text(stringResource(android.R.string.cancel)) }
        }
        return Unit
    }
}
