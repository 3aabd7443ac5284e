package app.ui

import U.ComposerAdapters
import U.StateAdapter
import a2.D_2
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.airing.AnimeViewModel
import app.airing.SeasonArchiveState
import app.anilist.model.HomeSection
import app.anilist.model.Media
import app.anilist.model.Season
import app.data.local.AnimeEntity
import app.screen.Content
import app.viewmodel.AnimeListState
import app.ui2.GridContentBuilder
import app.ui2.HasLastItemCheck
import app.ui.chips.ChipSection
import com.melvovio.senpai.R

// The discover feed, the search and the season archive: the routes "discover", "browse" and
// "browse-season". Each hosts the first commit's pieces of its screen on the view model's state.

/** A state the decompiled pieces read (the renamed MutableState), holding [value] on each composition. */
@Composable
internal fun <T> heldState(value: T): StateAdapter {
    val holder = remember { StateAdapter(mutableStateOf<Any?>(value)) }
    holder.value = value
    return holder
}

/** The detail route of a title the pieces hand over as a Media, a library row or an id. */
fun openTitle(nav: D_2, item: Any?) {
    val id = when (item) {
        is Media -> item.id
        is AnimeEntity -> item.id
        is Number -> item.toInt()
        else -> return
    }
    nav.navigate("detail/$id")
}

internal fun action(block: () -> Unit) = object : functions.ActionCallback {
    override fun c(): Any { block(); return Unit }
}

internal fun handler(block: (Any?) -> Unit) = object : functions.Function1 {
    override fun h(p1: Any?): Any { block(p1); return Unit }
}

/**
 * "discover": the feed (app.screen.ScreenKt.Content) with its routes: a tap opens the title, a row's
 * header ("See all") opens its page ("browse/{section}"), the header's search and the welcome card's
 * browse open the search, its other button the season archive; a status set from the feed's sheet
 * refreshes the suggestions.
 */
@Composable
fun DiscoverScreen(nav: D_2, vm: AnimeViewModel) {
    val openSearch = remember(nav) { action { nav.navigate("browse") } }
    val openSeasons = remember(nav) { action { nav.navigate("browse-season") } }
    val open = remember(nav) { handler { openTitle(nav, it) } }
    val seeAll = remember(nav) { handler { nav.navigate("browse/${(it as HomeSection).name}") } }
    val onAdded = remember(vm) { action { vm.toggleSuggestions(true) } }
    Content(vm, open, seeAll, openSearch, openSearch, openSeasons, onAdded, currentComposer, 0)
}

/**
 * "browse": the search screen (UiHelpers.ActionSection): query with autocomplete, recent searches and
 * browse categories, the filters sheet and its chips, results with load more, and the list-status
 * sheet. A result opens its detail; adding an airing title refreshes the weekly schedule.
 */
@Composable
fun SearchScreen(nav: D_2, vm: AnimeViewModel) {
    val onOpen = remember(nav) { handler { openTitle(nav, it) } }
    val onAdded = remember(vm) { action { vm.toggleSuggestions(true); vm.fetchAll() } }
    UiHelpers.searchScreen(vm, onAdded, onOpen, ComposerAdapters.wrap(currentComposer), 0)
}

/** The season of [month] (0-11, Calendar's): winter Jan–Mar, spring Apr–Jun, summer Jul–Sep, fall Oct–Dec. */
fun seasonOfMonth(month: Int): Season = Season.values()[month / 3]

/**
 * "browse-season": the season archive (ChipGroupKt.ChipSection, the first commit's composable of the
 * search screen's shape). A tap opens the title.
 */
@Composable
fun SeasonArchiveScreen(nav: D_2, vm: AnimeViewModel) {
    val open = remember(nav) { handler { openTitle(nav, it) } }
    ChipSection(vm, noAction, open, ComposerAdapters.wrap(currentComposer), 0)
}

/** The season archive's action (the search screen's after-add callback): the archive adds no title, so it does nothing. */
private val noAction = action { }

/**
 * "browse/{section}": one home section ([section], a HomeSection name) as a paged grid ("see all"):
 * the section's name, then its titles in the season archive's grid (GridContentBuilder in
 * Screens.BrowseGrid), the next page loading when the grid nears its end (HasLastItemCheck); a failed
 * first page offers a retry. An unknown name shows the empty text. A tap opens the title.
 */
@Composable
fun SectionScreen(nav: D_2, vm: AnimeViewModel, section: String) {
    val home = HomeSection.values().firstOrNull { it.name == section }
    val state by vm.seasonState.collectAsState()
    val library by vm.libraryEntries.collectAsState()
    LaunchedEffect(home) { if (home != null && state.section != home) vm.openSection(home) }
    val shown = if (state.section == home) state else AnimeListState(home, loading = home != null)
    // the grid pieces read a season archive state (its season must be set; the grid reads only the items and loading flag)
    val holder = heldState(SeasonArchiveState(Season.WINTER, 0, shown.items, shown.page, shown.hasNext, shown.loading, shown.error))
    val gridState = rememberLazyGridState()
    val grid = remember(gridState) { B.C_2(gridState) }
    val nearEnd by remember(grid) { derivedStateOf { HasLastItemCheck(grid, 0).c() as Boolean } }
    LaunchedEffect(nearEnd, shown.page) { if (nearEnd && shown.page > 0) vm.loadMoreSeasonAnime() }
    val listed = library.mapTo(HashSet()) { it.id }
    val open = remember(nav) { handler { openTitle(nav, it) } }
    Column(Modifier.fillMaxSize()) {
        Text(
            home?.let { stringResource(it.labelRes) } ?: section, Modifier.padding(16.dp),
            style = MaterialTheme.typography.headlineSmall,
        )
        Box(Modifier.fillMaxSize()) {
            when {
                shown.error != null && shown.items.isEmpty() && !shown.loading -> Column(
                    Modifier.align(Alignment.Center).padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(shown.error!!, textAlign = TextAlign.Center)
                    Button(onClick = { home?.let(vm::openSection) }) { Text(stringResource(R.string.search_retry)) }
                }
                shown.items.isEmpty() && !shown.loading -> Text(
                    stringResource(R.string.section_empty), Modifier.align(Alignment.Center),
                )
                else -> Screens.BrowseGrid(
                    grid, GridContentBuilder(holder, listed, open, 0), ComposerAdapters.wrap(currentComposer), 0, 0,
                )
            }
        }
    }
}
