/*
 * Draws the four blocks of a yearly viewing summary with Compose, each offered as a static entry
 * point that takes the caller's composer and changed bits instead of being a composable itself.
 * Every entry point goes through section, which gives ComposerAdapters.restartable a group key, a
 * function that builds the restart lambda from the same summary, changed and kind, and the block's
 * content. The private composables only read fields of YearSummary and string resources, and they
 * keep no state of their own.
 */
package summary

import U.ComposerAdapters
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AssistChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.anilist.model.YearSummary
import app.ui2.ActionDispatchLambda
import com.melvovio.senpai.R

/**
 * The sections of the year-summary pages, callable from Java with a decompiled composer. Each runs
 * in a restart group whose restart lambda is ActionDispatchLambda of its kind (0 header, 1 top
 * genres, 2 totals, 3 favourites), as the compiled sections did.
 */
object YearSummaryScreens {
    /**
     * Each entry point has its own key and kind; a new section needs a key unused by the other
     * three and its own kind number.
     */
    @JvmStatic fun showYearHeader(summary: YearSummary, composer: Any?, changed: Int) =
        section(composer, -1316840812, summary, changed, 0) { YearHeader(summary) }

    @JvmStatic fun showTopGenres(summary: YearSummary, composer: Any?, changed: Int) =
        section(composer, 1850212347, summary, changed, 1) { TopGenres(summary) }

    @JvmStatic fun showTotals(summary: YearSummary, composer: Any?, changed: Int) =
        section(composer, -523617001, summary, changed, 2) { Totals(summary) }

    @JvmStatic fun showFavorites(summary: YearSummary, composer: Any?, changed: Int) =
        section(composer, 914355118, summary, changed, 3) { Favorites(summary) }

    /**
     * The restart lambda is handed over as a function, so no ActionDispatchLambda is created in
     * this method itself.
     */
    private fun section(composer: Any?, key: Int, summary: YearSummary, changed: Int, kind: Int, content: @Composable () -> Unit) {
        ComposerAdapters.restartable(composer, key, { ActionDispatchLambda(summary, changed, kind) }, content)
    }

    @Composable
    private fun YearHeader(summary: YearSummary) {
        // summary.year fills the placeholder of year_title.
        Text(
            stringResource(R.string.year_title, summary.year),
            style = MaterialTheme.typography.headlineMedium,
            fontWeight = FontWeight.Bold,
            color = MaterialTheme.colorScheme.onSurface,
        )
    }

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    private fun TopGenres(summary: YearSummary) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(stringResource(R.string.year_genres), style = MaterialTheme.typography.titleMedium)
            // Type arguments are erased, so this cast is not checked per element; a list holding
            // anything but pairs fails with ClassCastException only when an element is
            // destructured below.
            @Suppress("UNCHECKED_CAST")
            val genres = summary.topGenres as List<Pair<String, Int>>
            // FlowRow wraps chips onto further lines when they don't fit, keeping the list's
            // order; a pair ("Drama", 14) reads "Drama · 14".
            FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                genres.forEach { (genre, count) -> AssistChip(onClick = {}, label = { Text("$genre · $count") }) }
            }
        }
    }

    @Composable
    private fun Totals(summary: YearSummary) {
        // SpaceBetween puts the first total at the start, the last at the end and the middle one
        // between them.
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Total(summary.totalEpisodes, stringResource(R.string.year_episodes))
            Total(summary.approxHours, stringResource(R.string.year_hours))
            Total(summary.completedThisYear, stringResource(R.string.year_completed))
        }
    }

    /**
     * Shows the number in a bold headline above its smaller label.
     */
    @Composable
    private fun Total(value: Int, label: String) {
        Column(Modifier.padding(4.dp)) {
            Text(value.toString(), style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
            Text(label, style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }

    @Composable
    private fun Favorites(summary: YearSummary) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // favoriteCount fills the placeholder of year_favorites.
            Text(stringResource(R.string.year_favorites, summary.favoriteCount), style = MaterialTheme.typography.titleMedium)
            // The note appears only when usedApproximation is true; otherwise the block is just
            // its title.
            if (summary.usedApproximation) {
                Text(
                    stringResource(R.string.year_approximate),
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
        }
    }
}
