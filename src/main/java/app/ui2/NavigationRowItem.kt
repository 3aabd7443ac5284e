/*
 * Draws the stats tab's full-width outlined "year in review" button; a click passes the stored
 * index to the navigation callback, which alone decides where it leads.
 */
package app.ui2

import U.ComposerAdapters.composing
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melvovio.senpai.R

/** The stats tab's "year in review" button (LazyListContent2): hands [index] to [onNavigate]. */
class NavigationRowItem(private val index: Int, private val onNavigate: functions.DetailActions) : s3.f_2 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        composing(composer) {
            // The index is fixed when the item is built, so every click sends the same value; the
            // button spans the width, padded 16 dp on every side.
            OutlinedButton(onClick = { onNavigate.invoke(index) }, Modifier.fillMaxWidth().padding(16.dp)) {
                Text(stringResource(R.string.stats_year_summary))
            }
        }
        return Unit
    }
}
