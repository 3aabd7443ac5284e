package app.widgets

import A.i_2
import U.ComposerAdapters
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.airing.WeeklyScheduleState
import app.anilist.model.AiringSlot
import app.data.local.AnimeEntity
import app.ui2.ChipContent
import app.ui2.ChipGroupLambda
import app.ui2.FilterGroupLambda
import app.ui2.MoodListBuilder
import com.melvovio.senpai.R
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.Locale

/**
 * The airing calendar's widgets (AccountContentLambda variant 0 calls them): the tab chips, the
 * user's list by day (EntryList) and the weekly schedule by day (ScheduleView). The restart lambdas
 * FilterGroupLambda / ChipGroupLambda (kinds 0/1) recompose these two lists. Day 0 is today in the
 * device's zone; dayFilter -1 shows every day, 0..6 one day. Airing times are epoch seconds, now is
 * epoch milliseconds.
 */
object AccountWidgets {
    /** The days the calendar shows: today and the six after it. */
    const val DAYS = 7

    /** Days from today (in [zone]) to the day [airingAt] falls on; negative for earlier days. */
    @JvmStatic
    @JvmOverloads
    fun dayIndex(airingAt: Long, now: Long, zone: ZoneId = ZoneId.systemDefault()): Int {
        val today = Instant.ofEpochMilli(now).atZone(zone).toLocalDate()
        val day = Instant.ofEpochSecond(airingAt).atZone(zone).toLocalDate()
        return ChronoUnit.DAYS.between(today, day).toInt()
    }

    /** The day a library entry's next episode airs on (an episode already out counts as today); null when it has none. */
    @JvmStatic
    fun entryDay(entry: AnimeEntity, now: Long): Int? = entry.nextAiringAt?.let { maxOf(0, dayIndex(it, now)) }

    /** How many of [days] fall on each of the seven days. */
    @JvmStatic
    fun dayCounts(days: List<Int?>): List<Int> = List(DAYS) { d -> days.count { it == d } }

    /** "Today", "Tomorrow", then the weekday's name. */
    @JvmStatic
    fun dayTitle(index: Int, now: Long, today: String, tomorrow: String): String = when (index) {
        0 -> today
        1 -> tomorrow
        else -> SimpleDateFormat("EEEE", Locale.getDefault()).format(Date(now + index * 86_400_000L))
    }

    /** [items] grouped by their day (0..6, in day order, only [dayFilter]'s when it is not -1), titled by [title]. */
    @JvmStatic
    fun <T> byDay(items: List<T>, day: (T) -> Int?, dayFilter: Int, title: (Int) -> String): LinkedHashMap<String, List<T>> {
        val groups = LinkedHashMap<String, List<T>>()
        for (d in 0 until DAYS) {
            if (dayFilter != -1 && dayFilter != d) continue
            val list = items.filter { day(it) == d }
            if (list.isNotEmpty()) groups[title(d)] = list
        }
        return groups
    }

    @Composable
    private fun titles(now: Long): (Int) -> String {
        val today = stringResource(R.string.schedule_today)
        val tomorrow = stringResource(R.string.schedule_tomorrow)
        return { d -> dayTitle(d, now, today, tomorrow) }
    }

    /**
     * A Function1 (a Kotlin lambda or any of its renamed names) as functions.DetailActions, the most
     * derived name, which MoodListBuilder and DownloadItemRow take.
     */
    @JvmStatic
    fun actions(f: Any?): functions.DetailActions = f as? functions.DetailActions ?: object : functions.DetailActions {
        @Suppress("UNCHECKED_CAST")
        override fun h(p1: Any?): Any? = (f as Function1<Any?, Any?>).invoke(p1)
    }

    /** A Function0 (or any of its renamed names) as functions.ActionCallback, the type ChipGroupLambda takes. */
    @JvmStatic
    fun callback(f: Any?): functions.ActionCallback? = f as? functions.ActionCallback ?: (f as s3.a_2?)?.let {
        object : functions.ActionCallback { override fun c(): Any? = it.c() }
    }

    /** One of the two tabs of the calendar's tab bar: filled while selected (restart lambda: ChipContent kind 0). */
    @JvmStatic
    fun TabChip(label: String, selected: Boolean, modifier: Any?, onClick: Any?, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        val click = onClick as Function0<Any?>?
        val m = g0.o_2.of(modifier)
        ComposerAdapters.restartable(composer, -1874533291, { ChipContent(label, selected, modifier as g0.o_2, onClick as s3.a_2, changed, 0) }) {
            Tab(label, selected, m) { click?.invoke() }
        }
    }

    @Composable
    private fun Tab(label: String, selected: Boolean, modifier: Modifier, onClick: () -> Unit) {
        val colors = MaterialTheme.colorScheme
        Box(
            modifier
                .clip(RoundedCornerShape(10.dp))
                .background(if (selected) colors.primary else colors.surface.copy(alpha = 0f))
                .clickable(onClick = onClick)
                .padding(vertical = 8.dp),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                label,
                color = if (selected) colors.onPrimary else colors.onSurfaceVariant,
                fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
                style = MaterialTheme.typography.labelLarge,
            )
        }
    }

    /**
     * The user's list tab: the library titles [entries] by the day their next episode airs, with a
     * sticky header per day (MoodListBuilder kind 1). A row's click sends its id to [onEntryAction],
     * its +1 button (once the episode is out) sends the title to [onClick], its menu to [onOpen].
     * Restart lambda: FilterGroupLambda kind 0.
     */
    @JvmStatic
    fun EntryList(entries: List<*>, dayFilter: Int, now: Long, onEntryAction: Any?, onOpen: Any?, onClick: Any?,
                  composer: Composer, changed: Int) {
        ComposerAdapters.restartable(composer, -1295307164, { FilterGroupLambda(entries, dayFilter, now, actions(onEntryAction), actions(onOpen), actions(onClick), changed, 0) }) {
            val title = titles(now)
            val groups = byDay(entries.filterIsInstance<AnimeEntity>().sortedBy { it.nextAiringAt ?: Long.MAX_VALUE },
                { entryDay(it, now) }, dayFilter, title)
            if (groups.isEmpty()) {
                Empty(stringResource(R.string.schedule_empty_list))
            } else {
                i_2.lazyColumn(Modifier.fillMaxSize(), rememberLazyListState(), PaddingValues(bottom = 16.dp),
                    MoodListBuilder(groups, now, actions(onEntryAction), actions(onClick), actions(onOpen)))
            }
        }
    }

    /**
     * The weekly schedule tab: this week's airing slots by day (MoodListBuilder kind 0), ✓ on the
     * titles in [library] (media id → entry). A row's click sends the media id to [onEntryAction], its
     * "+" the Media to [onWeekChange]. While the first load runs a spinner shows; when it failed, the
     * error and a retry ([onRefresh]). Restart lambda: ChipGroupLambda kind 0.
     */
    @JvmStatic
    fun ScheduleView(weekly: WeeklyScheduleState, library: Map<*, *>, dayFilter: Int, now: Long, onRefresh: Any?,
                     onEntryAction: Any?, onWeekChange: Any?, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        val refresh = onRefresh as Function0<Any?>?
        val restart = { ChipGroupLambda(weekly, library, dayFilter, now, callback(onRefresh), actions(onEntryAction), actions(onWeekChange), changed, 0) }
        ComposerAdapters.restartable(composer, -1772898900, restart) {
            val title = titles(now)
            @Suppress("UNCHECKED_CAST")
            val slots = (weekly.slots as List<AiringSlot>).sortedBy { it.airingAt }
            val groups = byDay(slots, { dayIndex(it.airingAt, now) }, dayFilter, title)
            when {
                groups.isNotEmpty() ->
                    i_2.lazyColumn(Modifier.fillMaxSize(), rememberLazyListState(), PaddingValues(bottom = 16.dp),
                        MoodListBuilder(groups, library, now, actions(onEntryAction), actions(onWeekChange)))
                weekly.loading && slots.isEmpty() ->
                    Box(Modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
                weekly.error != null && slots.isEmpty() ->
                    Column(Modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        Text(weekly.error, color = MaterialTheme.colorScheme.error, textAlign = TextAlign.Center)
                        TextButton(onClick = { refresh?.invoke() }) { Text(stringResource(R.string.schedule_retry)) }
                    }
                else -> Empty(stringResource(R.string.schedule_empty_week))
            }
        }
    }

    @Composable
    private fun Empty(text: String) {
        Box(Modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) {
            Text(text, color = MaterialTheme.colorScheme.onSurfaceVariant, textAlign = TextAlign.Center)
        }
    }
}
