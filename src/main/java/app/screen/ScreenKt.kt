@file:JvmName("ScreenKt")
@file:OptIn(ExperimentalMaterial3Api::class)

package app.screen

import U.ComposerAdapters
import U.StateAdapter
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.airing.AnimeViewModel
import app.airing.SearchReducer
import app.anilist.model.HomeSection
import app.anilist.model.Media
import app.anilist.model.StatusLabels
import app.data.local.AnimeEntity
import app.ui.StatusSheetView
import app.ui.action
import app.ui.handler
import app.ui.heldState
import app.ui2.ContentLambda
import app.ui2.RefreshableContent
import app.ui2.ReleaseStateAction

// The icons the static label lambdas (app.ui2.ComposeSingletons2) draw: labeledIcon (with its
// description) and plainIcon (decorative), as the renamed t0.e_2. Which material icons they were is
// not in the first commit; these are the closest to their uses (an edit action, a dropdown arrow).

val labeledIcon: t0.e_2 get() = t0.e_2(Icons.Filled.Edit)

val plainIcon: t0.e_2 get() = t0.e_2(Icons.Filled.KeyboardArrowDown)

/**
 * The discover feed ("discover", app.ui.DiscoverScreen): pull-to-refresh (a refresh of the four rows
 * from the network) around the feed (RefreshableContent, then LazyListContent3): the header with the
 * search button, a welcome card while the library is empty, the trending carousel, the library's
 * airing titles, the error line with its retry, and the four home sections. The rows come from the
 * saved snapshot first, then the network (the view model's first load).
 *
 * [onOpen] gets a tapped title (a Media or a library row); [onSeeAll] gets the HomeSection whose row
 * header ("See all") was tapped. A long press on a row's title opens its list-status sheet here.
 * The actions, in order: [onSearch] the header's search button, [onBrowse] the welcome card's first
 * button, [onSeasons] its second (the season archive), [onAdded] run when the sheet has set a status.
 * Its restart lambda is ContentLambda.
 */
fun Content(vm: AnimeViewModel, onOpen: s3.c_2, onSeeAll: s3.c_2, onSearch: s3.a_2, onBrowse: s3.a_2, onSeasons: s3.a_2,
            onAdded: s3.a_2, composer: Composer, changed: Int) {
    ComposerAdapters.restartable(composer, 1_319_775_412, { ContentLambda(vm, onOpen, onSeeAll, onSearch, onBrowse, onSeasons, onAdded, changed) }) {
        val feed by vm.listState.collectAsState()
        val library by vm.libraryEntries.collectAsState()
        val uiState = heldState<SearchReducer>(feed)
        val libraryState = heldState<List<AnimeEntity>>(library)
        val pressed = remember { StateAdapter(mutableStateOf<Any?>(null)) }
        val listed = library.mapTo(HashSet()) { it.id }
        val airingMine = library.filter { it.status == StatusLabels.WATCHING.name && it.airingStatus == "RELEASING" }
        // the feed rows' long press (a Media: its list-status sheet) and their "See all" (a HomeSection)
        val longPress = remember(onSeeAll) { handler { if (it is HomeSection) onSeeAll.h(it) else pressed.value = it } }
        PullToRefreshBox(isRefreshing = feed.refreshing, onRefresh = { vm.reloadAnime(true) }, modifier = Modifier.fillMaxSize()) {
            RefreshableContent(
                onSearch as functions.ActionCallback, libraryState, onBrowse as functions.ActionCallback,
                onSeasons as functions.ActionCallback, feed.trending, listed, onOpen as functions.DetailActions, uiState,
                airingMine, emptyList<Any>(), vm, longPress, pressed,
            ).invoke(this, ComposerAdapters.wrap(currentComposer), 0)
        }
        val media = pressed.value as? Media
        if (media != null) {
            val byId = library.associateBy { it.id }
            val onSelect = ReleaseStateAction(byId, media, vm, onAdded, pressed, 0)
            StatusSheetView(media, byId[media.id]?.status, onSelect, action { pressed.value = null }, ComposerAdapters.wrap(currentComposer), 0)
        }
    }
}
