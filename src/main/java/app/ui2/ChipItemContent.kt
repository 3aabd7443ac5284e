package app.ui2

import U.ComposerAdapters.composing
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.anilist.model.GenreLabels
import app.chips.CountFilterChip
import com.melvovio.senpai.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The item content of a chip row, an R8-merged lambda (LazyRow item: scope, index, composer,
 * changed). Kind 0, the airing calendar's day chips: [items] are the day offsets 0..6, [second] the
 * count per day, [third] the selected day (U.d0_2), [fourth] now (U.e0_2); the chip reads "Today" or
 * the weekday with the day's count and selects its day. Kind 1, the genre chips of the search
 * filters: [items] the genres, [second] the selected set, [third] the toggle callback, [fourth] the
 * filters; a chip shows the localised genre and toggles it.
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
                val genre = items[index] as String
                val selected = (second as Set<*>).contains(genre)
                @Suppress("UNCHECKED_CAST")
                val toggle = third as Function1<Any?, Any?>
                androidx.compose.material3.FilterChip(
                    selected = selected,
                    onClick = { toggle(genre) },
                    label = { androidx.compose.material3.Text(GenreLabels.localizeGenre(genre)) },
                )
            }
        }
        return Unit
    }
}
