/*
 * Builds the airing calendar screen from two view-model flows: the library entries and the weekly
 * schedule state. On each composition it derives the airing titles, an id-to-entry map and per-day
 * counts for the selected tab, then hands these with its remembered state holders to
 * AccountContentLambda inside a pull-to-refresh box. A clock state starts at the current time and
 * is updated by ClockTickTask, so counts are recomputed relative to it. Setting picked to a Media
 * opens a bottom sheet; dismissing the sheet sets picked back to null.
 */
package app.widgets

import U.IntStateAdapter
import U.LongStateAdapter
import U.StateAdapter
import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.core.content.ContextCompat
import app.airing.AnimeViewModel
import app.anilist.model.AiringSlot
import app.anilist.model.Media
import app.data.local.AnimeEntity
import app.navigation.ScreenContent
import app.ui2.AccountContentLambda
import app.ui2.ClockTickTask
import app.ui2.OnClickCallback
import app.ui2.ReleaseStateAction

/**
 * The "schedule" destination: the airing calendar (AccountContentLambda variant 0) inside a
 * pull-to-refresh box, fed from the view model: the library titles with a next episode (the user's
 * list, dropped and completed ones left out), this week's schedule, the count per day for the day
 * chips of the shown tab, and a "now" the clock task moves on each minute. A row opens its title
 * through [onOpen]; the "+" of a schedule row opens the list-status sheet (ScreenContent kind 1), whose
 * choice ReleaseStateAction applies.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScheduleScreen(vm: AnimeViewModel, onOpen: (Int) -> Unit) {
    val library by vm.libraryEntries.collectAsState()
    // Holds the weekly slots and the loading flag that drives the refresh indicator.
    val weekly by vm.suggestionsState.collectAsState()
    // Tab 0 takes its day counts from the library titles; any other value takes them from the
    // weekly slots.
    val selectedTab = remember { IntStateAdapter(mutableIntStateOf(0)) }
    val selectedDay = remember { IntStateAdapter(mutableIntStateOf(-1)) }
    // Starts at the current time. The effect is keyed on this remembered holder, so ClockTickTask
    // runs once for the screen's lifetime and is cancelled when the screen leaves composition.
    val now = remember { LongStateAdapter(mutableLongStateOf(System.currentTimeMillis())) }
    LaunchedEffect(now) { ClockTickTask(now).run() }
    // Null means no sheet; a Media here opens the list-status sheet for it.
    val picked = remember { StateAdapter(mutableStateOf<Any?>(null)) }
    // Rebuilt whenever the weekly state object changes.
    val weeklyState = remember(weekly) { StateAdapter(mutableStateOf<Any?>(weekly)) }

    // Read during composition, so each tick of the clock recomputes the day counts.
    val nowMillis = now.e()
    // An entry is left out when it has no nextAiringAt, or when its status is DROPPED or
    // COMPLETED.
    val airing = library.filter { it.nextAiringAt != null && it.status != "DROPPED" && it.status != "COMPLETED" }
    // If two entries share an id, the later one wins.
    val byId: Map<Int, AnimeEntity> = library.associateBy { it.id }
    @Suppress("UNCHECKED_CAST")
    val slots = weekly.slots as List<AiringSlot>
    // Both branches bucket times relative to nowMillis: library entries through entryDay, weekly
    // slots through dayIndex on their airingAt.
    val counts = if (selectedTab.e() == 0) AccountWidgets.dayCounts(airing.map { AccountWidgets.entryDay(it, nowMillis) })
        else AccountWidgets.dayCounts(slots.map { AccountWidgets.dayIndex(it.airingAt, nowMillis) })

    val open by rememberUpdatedState(onOpen)
    // The id arrives as Any? and must be a Number; it goes to the latest onOpen.
    val onEntryAction = remember { AccountWidgets.actions({ id: Any? -> open((id as Number).toInt()) }) }
    val askPermission = rememberNotificationPermission()
    // Every onNavigate call first runs the notification permission check.
    val onNavigate = remember { s3.a_2 { askPermission(); Unit } }
    val refresh = remember(vm) { OnClickCallback(vm, 4) }

    // Pulling calls refresh.c(); the indicator follows weekly.loading.
    PullToRefreshBox(isRefreshing = weekly.loading, onRefresh = { refresh.c() }, modifier = Modifier.fillMaxSize()) {
        val body = AccountContentLambda(counts, selectedDay, airing, onEntryAction, onNavigate, vm, byId, selectedTab, now,
            weeklyState, picked)
        U.Args.scoped<BoxScope>(c0.b_2.c(CALENDAR_KEY, body, currentComposer))(this)
    }

    // Any non-null value other than a Media throws here.
    val media = picked.value as Media?
    if (media != null) {
        // Read outside the sheet so that its content lambda can be given it.
        val haptics = LocalHapticFeedback.current
        ModalBottomSheet(onDismissRequest = { picked.value = null }) {
            val choose = ReleaseStateAction(byId, media, vm, onNavigate, picked, 0)
            // The current status is null when the title is not in the library.
            val sheet = ScreenContent(media, byId[media.id]?.status, u0.a_2(haptics), choose)
            U.Args.scoped<androidx.compose.foundation.layout.ColumnScope>(c0.b_2.c(SHEET_KEY, sheet, currentComposer))(this)
        }
    }
}

/**
 * The two keys differ so the calendar and the sheet content are told apart.
 */
private const val CALENDAR_KEY = 0x5c4ed01
private const val SHEET_KEY = 0x5c4ed02

/** Asks for the notification permission (Android 13+) when it is not granted yet. */
@Composable
private fun rememberNotificationPermission(): () -> Unit {
    val context = LocalContext.current
    // The permission result is ignored; the callback is empty.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { }
    // The lambda is rebuilt only when the context or launcher changes.
    return remember(context, launcher) {
        {
            // Below API 33 nothing is requested, since POST_NOTIFICATIONS is a runtime permission
            // only from that level.
            if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS)
                != PackageManager.PERMISSION_GRANTED) {
                launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }
}
