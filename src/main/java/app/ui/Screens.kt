package app.ui

import U.ComposerAdapters
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.anilist.model.YearSummary
import app.anilist.model.YearSummaryEntry
import app.ui2.SourceContent
import com.melvovio.senpai.R
import summary.YearSummaryScreens

/**
 * Screen pieces called from the decompiled code with its composer. The year-summary pager pages
 * (PagerPageContent): the cover (drawn into the shared image), totals, genres, top rated and the
 * closing page, each built from the YearSummaryScreens sections. The browse grid (SourceContent kind 0) and
 * an episode's button (SourceContent kind 1).
 */
object Screens {
    /** The cover: the year heading and the episode total; [pageCount] is the pager's page count. */
    @JvmStatic
    fun CoverPage(summary: YearSummary, pageCount: Int, composer: Any?, changed: Int) = page(composer) {
        YearSummaryScreens.showYearHeader(summary, currentComposer, 0)
        if (summary.totalEpisodes == 0) {
            Text(stringResource(R.string.year_empty, summary.year), style = MaterialTheme.typography.bodyLarge)
        } else {
            YearSummaryScreens.showTotals(summary, currentComposer, 0)
        }
        Text(
            stringResource(R.string.year_pages, pageCount),
            style = MaterialTheme.typography.labelMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }

    @JvmStatic
    fun SecondPage(summary: YearSummary, composer: Any?, changed: Int) = page(composer) {
        YearSummaryScreens.showTotals(summary, currentComposer, 0)
    }

    @JvmStatic
    fun ThirdPage(summary: YearSummary, composer: Any?, changed: Int) = page(composer) {
        YearSummaryScreens.showTopGenres(summary, currentComposer, 0)
    }

    @JvmStatic
    fun FourthPage(summary: YearSummary, composer: Any?, changed: Int) = page(composer) {
        Text(stringResource(R.string.year_top_rated), style = MaterialTheme.typography.titleMedium)
        @Suppress("UNCHECKED_CAST")
        (summary.topRated as List<YearSummaryEntry>).forEachIndexed { i, entry ->
            Text("${i + 1}. ${entry.title}", style = MaterialTheme.typography.bodyLarge)
        }
        summary.longestSeries?.let {
            Text(stringResource(R.string.year_longest, it.title), style = MaterialTheme.typography.bodyMedium)
        }
    }

    @JvmStatic
    fun LastPage(summary: YearSummary, composer: Any?, changed: Int) = page(composer) {
        YearSummaryScreens.showFavorites(summary, currentComposer, 0)
    }

    /**
     * The browse grid of a season or a home section: poster cells of at least 110 dp (three or more
     * per line), 16 dp around and 12 dp between; [content] fills it (a decompiled LazyGridScope block,
     * given the renamed scope grid.LazyGridScope, a B.j_2), [state] its scroll state.
     */
    @JvmStatic
    fun BrowseGrid(state: B.C_2, content: s3.c_2, composer: Any?, changed: Int, defaults: Int) {
        ComposerAdapters.restartable(composer, 1730214310, { SourceContent(state, content, changed, defaults) }) {
            androidx.compose.foundation.lazy.grid.LazyVerticalGrid(
                columns = androidx.compose.foundation.lazy.grid.GridCells.Adaptive(110.dp),
                modifier = Modifier.fillMaxSize(),
                state = state.real,
                contentPadding = androidx.compose.foundation.layout.PaddingValues(16.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) { content.h(grid.LazyGridScope(this)) }
        }
    }

    /**
     * The episode [index] (0-based) of a title's episode list, shown as its number; a tap runs [action].
     * Nothing in the tree calls it (SourceContent kind 1 recomposes it): the detail screen has no
     * episode section, and the view model holds no current title whose episodes (the repository's
     * getEpisodeList) it could read, so it draws only what its arguments carry.
     */
    @JvmStatic
    fun EpisodeSection(viewModel: app.airing.AnimeViewModel, index: Int, action: s3.a_2, composer: Any?, changed: Int) {
        ComposerAdapters.restartable(composer, -1204632291, { SourceContent(viewModel, index, action, changed) }) {
            TextButton(onClick = { action.c() }) { Text((index + 1).toString()) }
        }
    }

    /**
     * The composable HeaderContent kind 0 recomposes (a screen of the search screen's shape: view model,
     * a callback, an open-by-id callback). The first commit has no body for it and nothing in the tree
     * builds that kind, so it draws nothing: of the browse screens of that shape, the search is
     * ActionSection and the season archive ChipSection; the one left, a home section's page
     * ("browse/{section}"), needs its route's section name, which these arguments don't carry (the view
     * model's state holds a section only once it loads, and an unknown name shows as the page's title).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun DetailHeader(viewModel: app.airing.AnimeViewModel, onClick: s3.a_2, onEvent: s3.c_2, composer: Any?, changed: Int) {}

    private fun page(composer: Any?, content: @Composable () -> Unit) = ComposerAdapters.composing(composer) {
        Column(
            Modifier.fillMaxSize().padding(vertical = 24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) { content() }
    }
}
