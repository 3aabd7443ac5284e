package app.ui2

import U.ComposerAdapters.composing
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.chips.CountFilterChip
import com.melvovio.senpai.R

/**
 * A lazy-row header item, an R8-merged lambda (scope, composer, changed) of the same shapes as
 * ContentItems (source, kind, extra). Kind 5, the airing calendar's "All" day chip: [source] the count
 * per day, [extra] the selected day (U.d0_2); it shows the sum and selects no single day (-1, through
 * CounterAction 3). Kind 0, a link button before the streaming links: [source] the Context, [extra]
 * the URL; it shows the link's host and opens it.
 */
class ErrorContent(@JvmField val source: Any?, @JvmField val kind: Int, @JvmField val extra: Any?) : s3.f_2 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        composing(composer) {
            when (kind) {
                5 -> {
                    val selection = extra as U.d0_2
                    val total = (source as List<*>).sumOf { (it as Number).toInt() }
                    CountFilterChip(stringResource(R.string.schedule_all_days), total, selection.e() == -1,
                        Color.Unspecified, { CounterAction(3, selection).c() })
                }
                0 -> {
                    val context = source as Context
                    val url = extra as String
                    OutlinedButton(onClick = {
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                    }) { Text(Uri.parse(url).host ?: url) }
                }
                else -> throw IllegalStateException("ErrorContent kind $kind")
            }
        }
        return Unit
    }
}
