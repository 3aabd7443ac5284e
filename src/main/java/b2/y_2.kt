// Stands for the R8-merged lazy-item content lambda b2.y_2 (index -> chip of an enum's entries), the
// kinds ScreenActionLambda builds: 3 = a title's list-status chips (selected: its status; a click
// hands the StatusLabels to the callback), 5 = the sort options (selected: the current one; a click
// stores the option in the state).
package b2

import U.ComposerAdapters.composing
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import app.anilist.model.StatusLabels
import app.data.local.AnimeEntity

class y_2(@JvmField val entries: List<*>, @JvmField val current: Any?, @JvmField val target: Any?, @JvmField val kind: Int) : s3.g {
    override fun f(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        val entry = entries[(p2 as Number).toInt()] as Enum<*>
        composing(p3) {
            if (kind == 3) {
                val status = entry as StatusLabels
                FilterChip(selected = (current as AnimeEntity?)?.status == status.key, onClick = { (target as s3.c_2).h(status) },
                    label = { Text(stringResource(status.labelRes)) })
            } else {
                @Suppress("UNCHECKED_CAST")
                val state = target as U.Z_2
                FilterChip(selected = state.value == entry, onClick = { state.value = entry },
                    label = { Text(entry.name.lowercase().replaceFirstChar(Char::titlecase)) })
            }
        }
        return Unit
    }
}
