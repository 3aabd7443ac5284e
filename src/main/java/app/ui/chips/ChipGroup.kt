/*
 * Renders a season archive from the view model's selected-season state. It shows a heading, a year
 * stepper and a row of season chips, then a body that is an error with retry, an empty message or
 * the browse grid. Every control calls vm.selectSeason with a season and year, and the collected
 * state flow then drives recomposition. Until a season is selected, the shown season and year come
 * from the device calendar. One effect runs once to select or sync, and another reruns whenever
 * the near-end flag or the page changes.
 */
@file:JvmName("ChipGroupKt")

package app.ui.chips

import U.ComposerAdapters
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.airing.SeasonArchiveState
import app.anilist.model.Season
import app.ui.Screens
import app.ui.heldState
import app.ui.seasonOfMonth
import app.ui2.ClearOnEmptyEffect
import app.ui2.GridContentBuilder
import app.ui2.HasLastItemCheck
import app.ui2.HeaderContent
import app.ui2.StateSyncEffect
import app.ui2.StateToggleAction
import com.melvovio.senpai.R
import java.util.Calendar

/**
 * The season archive (HeaderContent kind 1 recomposes it; a screen of the search screen's shape): the
 * season chips and the year stepper, then the season's titles as a paged grid (GridContentBuilder in
 * Screens.BrowseGrid), the next page loading when the grid nears its end (HasLastItemCheck,
 * ClearOnEmptyEffect); a failed first page offers a retry (StateToggleAction). It opens on the current
 * season; a tap hands the title to [onOpen]. [onClick] (the search screen's after-add callback) is not
 * called: the archive adds no title.
 */
fun ChipSection(vm: app.airing.AnimeViewModel, onClick: s3.a_2, onOpen: s3.c_2, composer: Any?, changed: Int) {
    ComposerAdapters.restartable(composer, -1593128004, { HeaderContent(vm, onClick, onOpen, changed, 1) }) {
        val archive by vm.selectedSeasonState.collectAsState()
        val library by vm.libraryEntries.collectAsState()
        // The same holder is passed to the sync effect, the paging effect, the retry action and
        // the grid builder, so all of them act on one wrapper of the current archive state.
        val holder = heldState<SeasonArchiveState>(archive)
        // Remembered, so the month and year come from one instance made on first composition and
        // are not refreshed while the screen stays composed.
        val calendar = remember { Calendar.getInstance() }
        // Keyed on Unit, so this runs once on entering composition, not on each state change.
        LaunchedEffect(Unit) {
            if (archive.season == null) {
                vm.selectSeason(seasonOfMonth(calendar.get(Calendar.MONTH)), calendar.get(Calendar.YEAR), false)
            } else {
                StateSyncEffect(vm, holder, null).invoke(this, null)
            }
        }
        // Before any selection, the chips and stepper show the calendar's season and year, which
        // are the values the effect above requests. This lets the first frame already highlight a
        // chip.
        val season = archive.season ?: seasonOfMonth(calendar.get(Calendar.MONTH))
        // archive.year is trusted only once a season is set. Before that the calendar year is
        // shown instead.
        val year = if (archive.season == null) calendar.get(Calendar.YEAR) else archive.year
        val gridState = rememberLazyGridState()
        val grid = remember(gridState) { B.C_2(gridState) }
        // derivedStateOf makes readers recompose only when the boolean flips, not on every scroll
        // of the grid.
        val nearEnd = remember(grid) { derivedStateOf { HasLastItemCheck(grid, 0).c() as Boolean } }
        // A new near-end value or page cancels the running effect and starts it again with the new
        // keys.
        LaunchedEffect(nearEnd.value, archive.page) { ClearOnEmptyEffect(vm, nearEnd, holder, null).invoke(this, null) }
        // Library ids are collected into a set for membership lookups by the grid builder. It is
        // rebuilt on each recomposition.
        val listed = library.mapTo(HashSet()) { it.id }
        Column(Modifier.fillMaxSize()) {
            Text(
                stringResource(R.string.season_archive_title), Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                style = MaterialTheme.typography.headlineSmall,
            )
            Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                // For example, at 2024 this selects the same season in 2023. No lower or upper
                // bound is applied to the year.
                IconButton(onClick = { vm.selectSeason(season, year - 1, false) }) {
                    Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, contentDescription = (year - 1).toString())
                }
                Text(year.toString(), style = MaterialTheme.typography.titleMedium)
                IconButton(onClick = { vm.selectSeason(season, year + 1, false) }) {
                    Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = (year + 1).toString())
                }
            }
            // Chip order follows Season.values(), and tapping a chip keeps the current year.
            LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                items(Season.values().toList()) { s ->
                    FilterChip(
                        selected = s == season,
                        onClick = { vm.selectSeason(s, year, false) },
                        label = { Text(stringResource(s.labelId)) },
                    )
                }
            }
            Box(Modifier.fillMaxSize()) {
                // Branch order matters: an error with nothing loaded is checked before the empty
                // message.
                when {
                    // The error shows only when no items exist and no load is running. With items
                    // present, the grid stays and the error is hidden.
                    archive.error != null && archive.items.isEmpty() && !archive.loading -> Column(
                        Modifier.align(Alignment.Center).padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The branch condition has just checked that error is non-null.
                        Text(archive.error!!, textAlign = TextAlign.Center)
                        Button(onClick = { StateToggleAction(0, holder, vm).c() }) { Text(stringResource(R.string.search_retry)) }
                    }
                    // Requiring a selected season means that before the first selection an empty
                    // list falls through to the grid instead of reporting no titles.
                    archive.items.isEmpty() && !archive.loading && archive.season != null -> Text(
                        stringResource(R.string.season_archive_empty), Modifier.align(Alignment.Center),
                    )
                    else -> Screens.BrowseGrid(
                        grid, GridContentBuilder(holder, listed, onOpen, 0), ComposerAdapters.wrap(currentComposer), 0, 0,
                    )
                }
            }
        }
    }
}
