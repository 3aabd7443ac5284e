/*
 * Builds the profile page and the year-in-review screen from the library held by the view model.
 * rememberLibraryStats turns the collected library entries into LibraryStats. ProfilePage feeds
 * those stats, the sync settings and the selected tab into a lazy list. YearSummaryScreen keeps
 * the chosen year across recreation, reloads its summary on each year change, and allows sharing
 * only once that summary exists.
 */
package app.stats

import U.HolderStateAdapter
import U.Internals
import U.LambdaArgs
import a2.D_2
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.rememberGraphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.airing.AnimeViewModel
import app.anilist.model.LibraryStats
import app.anilist.model.StatsCalculator
import app.anilist.model.YearSummary
import app.ui.settings.SettingsSections
import app.ui2.LazyListContent2
import app.ui2.TargetEffect
import functions.DetailActions
import runtime.ComposerValueHolder
import runtime.CounterStateAdapter
import app.ui2.ImageSource
import app.ui2.LaunchWidgetUpdate
import app.ui2.LoadItemTask
import app.ui2.PagerPageContent
import com.melvovio.senpai.R
import java.time.LocalDate

/** The library's stats (LibraryStats), computed again when the library changes. */
@Composable
fun rememberLibraryStats(vm: AnimeViewModel): LibraryStats {
    val library by vm.libraryEntries.collectAsState()
    // Keyed on the entry list, so a recomposition with an unchanged library reuses the computed
    // stats.
    return remember(library) { StatsCalculator.libraryStats(library) }
}

/**
 * "stats": the profile page (LazyListContent2) with its two tabs, the stats (0) and the settings (1);
 * each tab change runs TargetEffect. The stats tab's button opens the year in review.
 */
@Composable
fun ProfilePage(vm: AnimeViewModel, onYearSummary: () -> Unit) {
    val stats = rememberLibraryStats(vm)
    val config = SettingsSections.syncConfig(vm)
    // The remembered holder is overwritten with the latest config on every composition, so the
    // page reads the current value through one stable object.
    val configState = SettingsSections.rememberState(config).apply { value = config } as ComposerValueHolder
    // Tab 0, the stats, is selected when the page first opens.
    val tab = remember { CounterStateAdapter(mutableIntStateOf(0)) }
    // The effect restarts whenever tab.e() returns a different value, cancelling the run started
    // for the previous value.
    LaunchedEffect(tab.e()) { TargetEffect(vm, tab, null).invoke(this, null) }
    // Remembered without keys, so the object keeps calling the onYearSummary passed in the first
    // composition.
    val onNavigate = remember { object : DetailActions { override fun invoke(p1: Any?): Any { onYearSummary(); return Unit } } }
    // The current year is read on each composition; configState is passed in two argument
    // positions.
    val page = LazyListContent2(stats, configState, tab, onNavigate, LocalDate.now().year, configState, vm)
    LazyColumn(Modifier.fillMaxSize(), content = A.i_2.listContent(page))
}

/** Pages of the year-summary pager: the cover, totals, genres, top rated, favourites. */
const val YEAR_SUMMARY_PAGES = 5

/**
 * "year-summary": the year in review of a year (previous/next), loaded by LoadItemTask, shown by
 * PagerPageContent; Share saves the cover (drawn into a GraphicsLayer) as a PNG and opens a
 * chooser (LaunchWidgetUpdate → ShareBitmapTask).
 */
@Composable
fun YearSummaryScreen(nav: D_2, vm: AnimeViewModel) {
    val thisYear = remember { LocalDate.now().year }
    // Saved across configuration changes, so rotating the device keeps the year the user moved to.
    var year by rememberSaveable { mutableIntStateOf(thisYear) }
    val holder = remember { HolderStateAdapter(mutableStateOf(null)) }
    LaunchedEffect(year) {
        // Clearing first shows the spinner and disables Share until the new year's summary
        // arrives. Because the effect is keyed on year, a quick second tap cancels the previous
        // load.
        holder.value = null
        LoadItemTask(vm, year, holder).run()
    }
    val summary = holder.value as YearSummary?
    val layer = rememberGraphicsLayer()
    val source = remember(layer) { ImageSource.of(layer) }
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    Column(Modifier.fillMaxSize().padding(vertical = 16.dp)) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            // Going back to earlier years has no lower bound.
            IconButton(onClick = { year-- }) {
                Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, stringResource(R.string.year_previous))
            }
            Text(year.toString(), style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
            // Next is enabled only below thisYear. From 2024 with thisYear 2025, one tap reaches
            // 2025 and the button then disables. thisYear is remembered, so it stays fixed while
            // the screen remains composed.
            IconButton(onClick = { year++ }, enabled = year < thisYear) {
                Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, stringResource(R.string.year_next))
            }
            // Takes the free width so the Share button sits at the end of the row.
            Box(Modifier.weight(1f))
            // Shares using the loaded summary's own year, and the enabled flag keeps the click
            // from firing while summary is null.
            Button(
                onClick = { summary?.let { LaunchWidgetUpdate(scope, source, context, it.year).invoke() } },
                enabled = summary != null,
            ) {
                Icon(Icons.Filled.Share, null)
                Text(stringResource(R.string.year_share), Modifier.padding(start = 8.dp))
            }
        }
        // Null covers both the first load and each reload after a year change.
        if (summary == null) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        } else {
            // The pager state and PagerPageContent get the same constant, so the page count and
            // the content agree.
            HorizontalPager(
                rememberPagerState { YEAR_SUMMARY_PAGES },
                Modifier.weight(1f).padding(top = 16.dp),
                pageContent = Internals.cast(LambdaArgs.of(PagerPageContent(source, summary, YEAR_SUMMARY_PAGES))),
            )
        }
    }
}

/**
 * Bold titleLarge text with 16 dp above and 8 dp below, to space sections apart.
 */
@Composable
internal fun Heading(text: String) {
    Text(text, Modifier.padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 8.dp), style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
}
