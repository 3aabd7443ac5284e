package app.ui2

import U.ComposerAdapters.composing
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.chips.CountFilterChip
import com.melvovio.senpai.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The item content of a chip row, an R8-merged lambda (LazyRow item: scope, index, composer,
 * changed). Kind 0, the airing calendar's day chips: [items] are the day offsets 0..6, [second] the
 * count per day, [third] the selected day (U.d0_2), [fourth] now (U.e0_2); the chip reads "Today" or
 * the weekday with the day's count and selects its day. Kind 1, the format chips of the search
 * filters (LazyListBuilder kind 7): [items] the formats, [second] the chosen formats, [third] the
 * filters callback, [fourth] the filters; a chip shows the localised format and toggles it
 * (SelectionUpdater).
 */
class ChipItemContent(
    @JvmField val items: List<*>,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Int,
) : s3.g {
    override fun f(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        val index = (p2 as Number).toInt()
        composing(p3) {
            if (kind == 0) {
                val day = (items[index] as Number).toInt()
                val counts = second as List<*>
                val selection = third as U.d0_2
                val now = (fourth as U.e0_2).e()
                val label = if (day == 0) stringResource(R.string.schedule_today)
                    else SimpleDateFormat("EEE", Locale.getDefault()).format(Date(now + day * 86_400_000L))
                val count = (counts.getOrNull(day) as Number?)?.toInt() ?: 0
                CountFilterChip(label, count, selection.e() == day, Color.Unspecified, { selection.g(day) })
            } else {
                val format = items[index] as String
                val selected = second as Set<*>
                val filters = fourth as app.anilist.model.SearchFilters
                androidx.compose.material3.FilterChip(
                    selected = format in selected,
                    onClick = { SelectionUpdater(asFunction1(third), filters, selected, format, false).execute() },
                    label = { DrawLabel(TextLabel(format, 5)) },
                )
            }
        }
        return Unit
    }
}
