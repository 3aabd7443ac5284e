package app.components

import U.ComposerAdapters.composing
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melvovio.senpai.R

/**
 * The two buttons of ContentItems kind 2 (a lazy-list item): [first] and [second] are its source and
 * extra actions. The labels are the discover feed's empty-library buttons (open the search, the season
 * archive), as the twin lambda ErrorContent kind 2 draws them.
 */
@Suppress("UNUSED_PARAMETER")
fun ActionButtons(first: s3.a_2, second: s3.a_2, composer: Any?, changed: Int) = composing(composer) {
    Row(Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Button(onClick = { first.c() }) { Text(stringResource(R.string.discover_search)) }
        OutlinedButton(onClick = { second.c() }) { Text(stringResource(R.string.discover_seasons)) }
    }
}
