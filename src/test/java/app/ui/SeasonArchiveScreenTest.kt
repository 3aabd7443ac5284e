/*
 * Fetches seasonal pages from the repository for the current season and the one after it, then
 * opens the "browse-season" route. It checks that the screen shows the same titles, marks the
 * library title, and switches season, tapping the year first when the next season falls in the
 * following year. Tapping a title then opens its detail page.
 */
package app.ui

import app.anilist.model.Media
import app.anilist.model.Season
import app.anilist.model.StatusLabels
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h3000dp")
class SeasonArchiveScreenTest : BrowseTestBase() {
    private fun season(season: Season, year: Int) =
        runBlocking { repo.fetchSeasonalPage(season.apiValue, year, 1).items.map { it as Media } }

    @Test fun showsTheCurrentSeasonThenTheSelectedOneAndATapOpensTheTitle() {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so January is passed as 0.
        val current = seasonOfMonth(calendar.get(Calendar.MONTH))
        val now = season(current, year)
        assertTrue(now.isNotEmpty())
        // Putting the first title in the library gives the ✓ check below something to find.
        add(now.first().id, StatusLabels.WATCHING)
        val host = launch("browse-season")
        // A timed-out wait is rethrown with the selected season's state attached, to show what the
        // screen had loaded.
        var texts = try { host.await("the current season") { t -> now.all { it.title in t } } } catch (e: IllegalStateException) { throw IllegalStateException("state " + vm.selectedSeasonState.value.let { "${it.season} ${it.year} items=${it.items.size} loading=${it.loading} error=${it.error}" }, e) }
        // the library title is marked
        assertTrue(texts.toString(), "✓" in texts)
        // The ordinal wraps modulo 4, so ordinal 3 gives 0.
        val next = Season.values()[(current.ordinal + 1) % 4]
        val nextYear = if (next == Season.WINTER) year + 1 else year
        // The year chip is tapped first only when the next season rolls into the following year.
        if (next == Season.WINTER) host.tap("cd:$nextYear")
        host.tap(host.activity.getString(next.labelId))
        val upcoming = season(next, nextYear)
        assertTrue(upcoming.isNotEmpty())
        // It also requires that no current-season title is left, which shows the list was replaced
        // rather than extended.
        texts = host.await("the next season") { t -> upcoming.all { it.title in t } && now.none { it.title in t } }
        host.tap(upcoming.first().title)
        host.awaitDetail(upcoming.first().id, upcoming.first().title)
    }

    /** A season without titles (next year's) says so. */
    @Test fun aSeasonWithoutTitlesSaysSo() {
        val host = launch("browse-season")
        host.await("the season archive") { "Season archive" in it }
        // Selects next calendar year, which the test expects to have no titles.
        host.tap("cd:${Calendar.getInstance().get(Calendar.YEAR) + 1}")
        host.await("the empty text") { "No titles for this season." in it }
    }
}
