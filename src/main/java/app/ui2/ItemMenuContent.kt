package app.ui2

import U.ComposerAdapters.composing
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.outlined.NotificationsNone
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.res.stringResource
import app.data.local.AnimeEntity
import com.melvovio.senpai.R

/**
 * The menu slot of a row of the user's airing list (ListItemContent kind 1 builds it with kind 1): a
 * bell showing whether the title's episode notifications are on; a click hands the entry to
 * [action] (the calendar passes ScreenActionLambda kind 5, which asks for the notification
 * permission when they are off, then runs the title's notification job).
 */
class ItemMenuContent(@JvmField val action: s3.c_2, @JvmField val kind: Int, @JvmField val entry: AnimeEntity) : s3.e_2 {
    override fun invoke(composer: Any?, changed: Any?): Any {
        composing(composer) {
            val label = stringResource(if (entry.notify) R.string.airing_notify_off else R.string.airing_notify_on)
            IconButton(onClick = { action.h(entry) }) {
                Icon(
                    if (entry.notify) Icons.Filled.Notifications else Icons.Outlined.NotificationsNone,
                    contentDescription = label,
                    tint = if (entry.notify) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
        }
        return Unit
    }
}
