package app.ui2

import U.ComposerAdapters.composing
import android.content.Context
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import app.anilist.model.StreamingLink

/**
 * The item content of a link row (LazyRow item: scope, index, composer, changed), an R8-merged lambda:
 * kind 3, the streaming links of a title: one button per link with its site, opening its URL
 * (actions.ContextClickAction kind 1).
 */
class ContextItemContent(@JvmField val items: List<*>, @JvmField val context: Context, @JvmField val kind: Int) : s3.g {
    override fun f(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        val link = items[(p2 as Number).toInt()] as StreamingLink
        composing(p3) { OutlinedButton(onClick = { actions.ContextClickAction(context, 1, link).invoke() }) { Text(link.site) } }
        return Unit
    }
}
