/*
 * Drives the browse screen opened by the base class's launch: it types queries, sends the keyboard
 * action, opens the filters sheet and taps chips. It compares what the screen shows with titles
 * fetched straight from the repository through titles(), using the same query, filters and page.
 * host.await polls the visible texts until its predicate holds and returns them, so later checks
 * run on that list in screen order. Some checks read the view model's searchState and
 * recentSearches directly.
 */
package app.ui

import app.anilist.model.Media
import app.anilist.model.SearchFilters
import app.anilist.model.SortOrder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h5000dp")
class SearchScreenTest : BrowseTestBase() {
    /**
     * Blocks on the repository search and keeps only titles; the cast throws if an item is not a
     * Media.
     */
    private fun titles(query: String, filters: SearchFilters, page: Int) =
        runBlocking { repo.searchMedia(query, filters, page).items.map { (it as Media).title } }

    @Test fun aSearchNarrowedByAGenreShowsTheMatchingRows() {
        val host = launch("browse")
        host.await("the browse categories") { "Browse" in it }
        host.type("Night")
        host.imeAction()
        val all = titles("Night", SearchFilters(null, null, null, null, null, null, 511), 1)
        host.await("the results") { t -> all.all { it in t } }
        host.tap("cd:Filters")
        host.await("the filters sheet") { "Genres" in it }
        host.tap("Comedy")
        host.tap("Apply")
        val comedy = titles("Night", SearchFilters(linkedSetOf("Comedy"), null, null, null, null, null, 510), 1)
        // The genre must narrow the results without emptying them, or the next check, that no
        // dropped title is left, would prove nothing.
        assertTrue(comedy.isNotEmpty() && comedy.size < all.size)
        // For example, with five unfiltered titles and two comedies, both comedies must show and
        // the other three must be gone.
        val texts = host.await("the narrowed results") { t -> comedy.all { it in t } && (all - comedy.toSet()).none { it in t } }
        // the active-filters row names the genre
        assertTrue(texts.toString(), texts.count { it == "Comedy" } == 1)
    }

    /** The whole first page fits this tall screen, so the list is near its end and the next page comes by itself. */
    @Test fun scrollingToTheEndLoadsAndAppendsTheNextPage() {
        val host = launch("browse")
        host.await("the browse categories") { "Browse" in it }
        host.tap("cd:Filters")
        host.await("the filters sheet") { "Sort" in it }
        host.tap("Popularity")
        host.tap("Apply")
        val popular = SearchFilters(null, null, null, null, null, SortOrder.POPULARITY, 447)
        val first = titles("", popular, 1)
        val second = titles("", popular, 2)
        assertTrue(second.isNotEmpty())
        val texts = host.await("the second page after the first") { t -> (first + second).all { it in t } }
        // Texts come in screen order, so the second page's first title below the first page's last
        // title shows the page was appended, not swapped in.
        assertTrue(texts.indexOf(second.first()) > texts.indexOf(first.last()))
        // Both pages stay in the state, for example 20 plus 20 gives 40, so no row was dropped or
        // replaced.
        assertEquals(first.size + second.size, vm.searchState.value.results.size)
    }

    @Test fun recentSearchesAreAddedRemovedAndCleared() {
        val host = launch("browse")
        host.await("the browse categories") { "Browse" in it }
        for (query in listOf("Night", "Iron", "Sound")) {
            host.type(query)
            host.imeAction()
            // A text that starts with the query but is neither the query itself nor the field's
            // edit text is a result row.
            host.await("results for $query") { t -> t.any { it.startsWith(query) && it != query && it != "edit:$query" } }
        }
        // With the field empty, the recent searches list appears in place of the results.
        host.tap("cd:Clear search") // the field's clear button
        var texts = host.await("the recent searches") { t -> "Recent searches" in t && listOf("Night", "Iron", "Sound").all { it in t } }
        // Picks the remove button inside Iron's row only, so the other two entries must stay.
        host.tap("cd:×", within = "Iron")
        texts = host.await("Iron removed") { t -> "Iron" !in t && "Night" in t }
        assertTrue(texts.toString(), "Sound" in texts)
        host.tap("Clear")
        host.await("no recent searches") { t -> "Recent searches" !in t && "Night" !in t && "Browse" in t }
        assertEquals(emptyList<String>(), vm.recentSearches.value)
    }

    /** Searching with an empty field keeps the browse categories and no recent search; a query matching nothing says so. */
    @Test fun anEmptyQueryAndAQueryWithoutMatches() {
        val host = launch("browse")
        host.await("the browse categories") { "Browse" in it }
        // The keyboard action on an empty field must not start a search or record a recent one.
        host.imeAction()
        host.await("the browse categories") { "Browse" in it && "Nothing found" !in it }
        assertEquals(emptyList<String>(), vm.recentSearches.value)
        host.type("Zzyzx")
        host.imeAction()
        host.await("nothing found") { "Nothing found" in it }
    }

    /** A misspelt title finds nothing but the title index knows it: "did you mean", and a tap searches that title. */
    @Test fun aMisspeltTitleOffersTheTitleItMeant() {
        val host = launch("browse")
        // Waits until the title index directory holds a file, because the suggestion comes from
        // that index.
        host.await("the title index") { java.io.File(app.filesDir, "title_index").list().orEmpty().isNotEmpty() }
        host.type("Kurogane no Kishu")
        host.imeAction()
        host.await("the suggestion") { "Did you mean Iron Knight?" in it }
        host.tap("Did you mean Iron Knight?")
        host.await("the suggested title's results") {
            // The query must be replaced by the suggested title, and the results must include the
            // record with that id.
            vm.searchState.value.run { query == "Iron Knight" && results.any { (it as Media).id == 111 } }
        }
    }
}
