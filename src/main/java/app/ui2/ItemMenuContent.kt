package app.ui2

import U.ComposerAdapters.composing
import androidx.compose.foundation.layout.Box
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import app.data.local.AnimeEntity
import com.melvovio.senpai.R

/**
 * The menu slot of a row of the user's airing list (ListItemContent kind 1 builds it with kind 1): a
 * "more" button opening a menu whose item hands the entry to [action] (the calendar passes
 * ScreenActionLambda kind 5, which asks for the notification permission when the title's
 * notifications are off, then runs the title's notification job). The item reads the entry's notify
 * flag.
 */
class ItemMenuContent(@JvmField val action: s3.c_2, @JvmField val kind: Int, @JvmField val entry: AnimeEntity) : s3.e_2 {
    override fun invoke(composer: Any?, changed: Any?): Any {
        composing(composer) {
            var open by remember { mutableStateOf(false) }
            Box {
                IconButton(onClick = { open = true }) { Icon(Icons.Filled.MoreVert, contentDescription = entry.title) }
                DropdownMenu(expanded = open, onDismissRequest = { open = false }) {
                    val label = stringResource(if (entry.notify) R.string.airing_notify_off else R.string.airing_notify_on)
                    DropdownMenuItem(text = { Text(label) }, onClick = { open = false; action.h(entry) })
                }
            }
        }
        return Unit
    }
}
