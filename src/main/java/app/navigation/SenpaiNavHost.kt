package app.navigation

import a2.D_2
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.airing.AnimeViewModel

/** The routes the code opens. Routes starting with "browse" keep the "discover" tab selected. */
object Routes {
    const val DISCOVER = "discover"
    const val SEARCH = "browse"
    const val SECTION = "browse/{section}"
    const val SEASON_ARCHIVE = "browse-season"
    const val SCHEDULE = "schedule"
    const val LIBRARY = "library"
    const val STATS = "stats"
    const val YEAR_SUMMARY = "year-summary"
    const val DETAIL = "detail/{id}"
    const val PUBLIC_PROFILE = "public-profile/{name}"

    @JvmStatic fun section(name: String) = "browse/$name"
    @JvmStatic fun detail(id: Int) = "detail/$id"
    @JvmStatic fun publicProfile(name: String) = "public-profile/$name"

    /** Full-screen pages: the bottom bar is hidden while one is shown. */
    @JvmStatic
    fun hidesBottomBar(route: String?) = route == DETAIL || route == PUBLIC_PROFILE || route == YEAR_SUMMARY
}

/**
 * The nav host: navigation-compose's NavHost (UiHelpers.navHostWithStart is the same, inlined) with
 * start route "discover", the fade transitions of ResultMapper kinds 3/4 (in 180 ms, out 140 ms), and a
 * destination per route showing its screen (Screens).
 */
@Composable
fun SenpaiNavHost(nav: D_2, vm: AnimeViewModel, modifier: Modifier = Modifier) {
    NavHost(
        navController = nav,
        startDestination = Routes.DISCOVER,
        modifier = modifier,
        enterTransition = { fadeIn(tween(180)) },
        exitTransition = { fadeOut(tween(140)) },
    ) {
        composable(Routes.DISCOVER) { Screens.Discover(nav, vm) }
        composable(Routes.SEARCH) { Screens.Search(nav, vm) }
        composable(Routes.SECTION) { Screens.Section(nav, vm, it.arguments?.getString("section").orEmpty()) }
        composable(Routes.SEASON_ARCHIVE) { Screens.SeasonArchive(nav, vm) }
        composable(Routes.SCHEDULE) { Screens.Schedule(nav, vm) }
        composable(Routes.LIBRARY) { Screens.Library(nav, vm) }
        composable(Routes.STATS) { Screens.Stats(nav, vm) }
        composable(Routes.YEAR_SUMMARY) { Screens.YearSummary(nav, vm) }
        composable(Routes.DETAIL, arguments = listOf(navArgument("id") { type = NavType.IntType })) {
            Screens.Detail(nav, vm, it.arguments?.getInt("id") ?: 0)
        }
        composable(Routes.PUBLIC_PROFILE) { Screens.PublicProfile(nav, vm, it.arguments?.getString("name").orEmpty()) }
    }
}
