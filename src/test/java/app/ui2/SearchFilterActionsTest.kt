/*
 * Runs the search sheet's filter actions without Android. Each action gets the current
 * SearchFilters and passes a new one to its sink, which Last keeps, and the tests chain steps by
 * feeding last.value back in.
 */
package app.ui2

import app.anilist.model.SearchFilters
import app.anilist.model.SortOrder
import org.junit.Assert.assertEquals
import org.junit.Test

/** The search sheet's click actions on the filters: the fields their slips had pointed elsewhere. */
class SearchFilterActionsTest {
    private class Last : functions.DetailActions {
        var value: SearchFilters? = null
        override fun invoke(p1: Any?): Any? { value = p1 as SearchFilters; return Unit }
    }

    /**
     * Genre Drama, year 2024, format TV, score sort, both trailing flags false.
     */
    private val filters = SearchFilters(linkedSetOf("Drama"), linkedSetOf<String>(), 2024, null, linkedSetOf("TV"), null, SortOrder.SCORE, false, false)

    @Test fun theHideLibrarySwitchFlipsHideLibraryAndKeepsTheRest() {
        val last = Last()
        FilterAction(last, filters, 0).invoke()
        assertEquals(filters.copyHide(true), last.value)
        FilterAction(last, last.value!!, 0).invoke()
        assertEquals(filters, last.value)
    }

    @Test fun aFormatChipTogglesThatFormatOnly() {
        val last = Last()
        // MOVIE is missing, so it is added after TV and the rest stays as it was.
        SelectionUpdater(last, filters, filters.formats, "MOVIE", false).execute()
        assertEquals(setOf("TV", "MOVIE"), last.value!!.formats)
        assertEquals(filters.genres, last.value!!.genres)
        SelectionUpdater(last, last.value!!, last.value!!.formats, "TV", false).execute()
        assertEquals(setOf("MOVIE"), last.value!!.formats)
    }

    /**
     * Positional, so it must follow the constructor's order; only the last argument, hide,
     * changes.
     */
    private fun SearchFilters.copyHide(hide: Boolean) =
        SearchFilters(genres, themes, year, season, formats, airingStatus, sort, tvOnly, hide)
}
