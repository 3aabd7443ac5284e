package app.ui2

import U.ComposerAdapters
import U.ComposerAdapters.composing
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import com.melvovio.senpai.R

/**
 * The import card's fixed texts (PageCardContent names them ComposeSingletons.connectionPlaceholder,
 * launcherButtonLabel and contextButtonLabel, members that class does not have): the field's
 * placeholder, "import a file" and "export backup".
 */
object ImportCardLabels {
    /** A button label (RowScope content). */
    private class Label(private val text: Int) : s3.f_2 {
        override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
            composing(composer) { Text(stringResource(text)) }
            return Unit
        }
    }

    private object Placeholder : s3.e_2 {
        override fun invoke(composer: Any?, changed: Any?): Any {
            composing(composer) { Text(stringResource(R.string.import_placeholder)) }
            return Unit
        }
    }

    @JvmField val connectionPlaceholder: c0.a_2 = ComposerAdapters.newLambda(-1542372874, false, Placeholder)

    @JvmField val launcherButtonLabel: c0.a_2 = ComposerAdapters.newLambda(1938716170, false, Label(R.string.import_file))

    @JvmField val contextButtonLabel: c0.a_2 = ComposerAdapters.newLambda(-734010291, false, Label(R.string.backup_export))
}
