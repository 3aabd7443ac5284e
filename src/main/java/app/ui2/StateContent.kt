/*
 * Draws the import card's connect label from a shared Boolean state. invoke reads busyState each
 * time it runs, so whether the spinner or the text shows follows that state's current value.
 */
package app.ui2

import U.ComposerAdapters.composing
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melvovio.senpai.R

/** The import card's connect label (kind 6): a small spinner while the import runs, else "Import". */
class StateContent(@JvmField val busyState: U.Z_2, @JvmField val kind: Int) : s3.f_2 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        composing(composer) {
            // busyState.value must hold a Boolean, or the cast throws; the spinner is fixed at 18
            // dp with a 2 dp stroke.
            if (busyState.value as Boolean) CircularProgressIndicator(Modifier.size(18.dp), strokeWidth = 2.dp)
            else Text(stringResource(R.string.import_connect))
        }
        return Unit
    }
}
