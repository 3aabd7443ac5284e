/*
 * Shows another user's public library. Opening the screen asks the view model to load the profile
 * for userId. The profile state then picks one of three views: a spinner while loading, a
 * not-found message, or a list of heading, optional error, taste comparison and titles. One
 * remembered callback serves both the taste card and the title rows, and it navigates to the
 * detail route.
 */
package app.stats

import U.ComposerAdapters
import U.StateAdapter
import a2.D_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import anilist.api.PublicAnime
import app.airing.AnimeViewModel
import app.airing.PublicProfileState
import app.anilist.model.StatsCalculator
import app.navigation.ScreenContent
import app.taste.TasteSummaryCard
import app.ui2.ResultListContent
import com.melvovio.senpai.R

/**
 * "public-profile/{name}": another user's public library (the view model's profile state) with the
 * taste comparison against this library; a pick or a row opens that title.
 */
@Composable
fun PublicProfileScreen(nav: D_2, vm: AnimeViewModel, userId: String) {
    // Keyed on userId, so a different name reloads the profile and cancels the previous load's
    // coroutine.
    LaunchedEffect(userId) { vm.openProfile(userId) }
    val state by vm.profileFlow.collectAsState()
    val library by vm.libraryEntries.collectAsState()
    val profile = state as PublicProfileState
    // Remembered per nav controller, so the taste card and rows get a stable callback across
    // recompositions.
    val open = remember(nav) {
        object : functions.DetailActions {
            override fun h(p1: Any?): Any {
                // A PublicAnime yields its id, and anything else is read as a number. A title with
                // id 21 and an Integer 21 both open "detail/21", which matches the int argument of
                // Routes.DETAIL.
                nav.navigate("detail/${(p1 as? PublicAnime)?.id ?: (p1 as Number).toInt()}")
                return Unit
            }
        }
    }
    when {
        // loading is tested first, so a state that is both loading and notFound still shows the
        // spinner.
        profile.loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                CircularProgressIndicator()
                Text(stringResource(R.string.profile_loading), Modifier.padding(top = 12.dp))
            }
        }
        profile.notFound -> Box(Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) {
            Text(stringResource(R.string.profile_not_found), style = MaterialTheme.typography.bodyLarge)
        }
        else -> {
            @Suppress("UNCHECKED_CAST")
            val titles = profile.library as List<PublicAnime>
            // Recomputed only when this user's library or the profile's titles change.
            val taste = remember(library, titles) { StatsCalculator.tasteSummary(library, titles) }
            LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(vertical = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Falls back to the requested name while no display name is known.
                item { ProfileHeading(profile.displayName ?: userId) }
                // An error adds a line but does not replace the list, so titles already loaded
                // stay visible.
                profile.error?.let { error ->
                    item { Text(error, Modifier.padding(horizontal = 16.dp), color = MaterialTheme.colorScheme.error) }
                }
                item { TasteSummaryCard(taste, open, currentComposer, 0) }
                item { ProfileHeading(stringResource(R.string.profile_library, titles.size)) }
                // One lazy item per title, so an empty library shows only the headings and the
                // taste card.
                items(titles.size, itemContent = A.i_2.itemContent(ResultListContent(titles, HashSet<Any>(), open, 4)))
            }
        }
    }
}

@Composable
private fun ProfileHeading(text: String) {
    Text(text, Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
}
