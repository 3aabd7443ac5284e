package app.navigation

import a2.D_2
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import app.airing.AnimeViewModel
import app.ui.detail.DetailScreen
import app.ui.DiscoverScreen
import app.ui.SearchScreen
import app.ui.SeasonArchiveScreen
import app.ui.SectionScreen
import app.widgets.LibraryScreen
import app.widgets.ScheduleScreen
import com.melvovio.senpai.R
import kotlinx.coroutines.launch

/**
 * What each destination of the nav host (SenpaiNavHost) shows: each function calls its screen,
 * which gets the controller (nav.navigate(Routes.detail(id)),
 * nav.popBackStack(), …), the one view model and the route's argument.
 */
object Screens {
    @Composable
    fun Discover(nav: D_2, vm: AnimeViewModel) = DiscoverScreen(nav, vm)

    /** "browse": the search screen (query, filters, results, browse categories). */
    @Composable
    fun Search(nav: D_2, vm: AnimeViewModel) = SearchScreen(nav, vm)

    /** "browse/{section}": one home section (HomeSection name) as a paged grid. */
    @Composable
    fun Section(nav: D_2, vm: AnimeViewModel, section: String) = SectionScreen(nav, vm, section)

    /** "browse-season": the season archive. */
    @Composable
    fun SeasonArchive(nav: D_2, vm: AnimeViewModel) = SeasonArchiveScreen(nav, vm)

    /** "schedule": the airing calendar (app.widgets.ScheduleScreen); a row opens its title. */
    @Composable
    fun Schedule(nav: D_2, vm: AnimeViewModel) = ScheduleScreen(vm) { nav.navigate(Routes.detail(it)) }

    /** "library": the status lists with their rows (app.widgets.LibraryScreen); a row's "open" shows the title. */
    @Composable
    fun Library(nav: D_2, vm: AnimeViewModel) = LibraryScreen(vm) { nav.navigate(Routes.detail(it)) }

    /** "stats": the profile page, its stats and settings tabs (app.stats.ProfilePage). */
    @Composable
    fun Stats(nav: D_2, vm: AnimeViewModel) = app.stats.ProfilePage(vm) { nav.navigate("year-summary") }

    /** "year-summary": the year in review pager. */
    @Composable
    fun YearSummary(nav: D_2, vm: AnimeViewModel) = app.stats.YearSummaryScreen(nav, vm)

    /** The scaffold's snackbars (MainActivity): the detail page's "removed" message with its undo. */
    val snackbars = SnackbarHostState()

    /**
     * "detail/{id}": one anime (app.ui.detail.DetailScreen). Other titles open on top of it; a removal
     * goes back and offers the undo in a snackbar, shown from the view model's scope so it outlives
     * the page.
     */
    @Composable
    fun Detail(nav: D_2, vm: AnimeViewModel, id: Int) {
        val undo = stringResource(R.string.detail_undo)
        DetailScreen(vm, id, { nav.popBackStack() }, { nav.navigate(Routes.detail(it)) }, {}) { message, onUndo ->
            vm.viewModelScope.launch {
                if (snackbars.showSnackbar(message, undo, duration = SnackbarDuration.Short) == SnackbarResult.ActionPerformed) onUndo()
            }
        }
    }

    /** "public-profile/{name}": another user's public library. */
    @Composable
    fun PublicProfile(nav: D_2, vm: AnimeViewModel, name: String) = app.stats.PublicProfileScreen(nav, vm, name)
}
