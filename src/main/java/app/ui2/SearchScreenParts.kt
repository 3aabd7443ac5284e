package app.ui2

import U.ComposerAdapters
import U.ComposerAdapters.composing
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Tune
import androidx.compose.material3.Badge
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.airing.AnimeViewModel
import app.airing.SearchState
import app.anilist.model.Media
import app.anilist.model.SearchFilters
import app.anilist.model.SortOrder
import app.anilist.model.TitleEntry
import app.preferences.ResultMapper
import app.theme.ThemeKt
import app.ui.UiHelpers
import com.melvovio.senpai.R
import kotlinx.coroutines.CoroutineScope

// The search screen's pieces that UiHelpers.searchScreen names with R8 names and the first commit does
// not hold (each documents the name it stands for).

/** How many filters are set (each genre, theme and format counts; sort only when not relevance). */
fun activeFilterCount(filters: SearchFilters): Int =
    filters.genres.size + filters.themes.size + filters.effectiveFormats().size +
        listOfNotNull(filters.year, filters.season, filters.airingStatus).size +
        (if (filters.sort != SortOrder.RELEVANCE) 1 else 0) + (if (filters.hideLibrary) 1 else 0)

/**
 * E0_2: kind 4, the filters button beside the search field (the BadgedBox content: [first] the focus
 * manager, [second] the sheet's visibility state); kind 6, the filters sheet's body ([first] the view
 * model, [second] the filters state, [third] the visibility state): it edits a draft of the filters
 * (UiHelpers.SearchFilterContent) and applies it, closing the sheet.
 */
class SearchFilterSheet(@JvmField val first: Any?, @JvmField val second: U.Z_2, @JvmField val third: U.Z_2, @JvmField val kind: Int) : s3.f_2 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        if (kind == 4) {
            val focus = first as l0.g
            composing(p2) {
                IconButton(onClick = { l0.g.a(focus); second.value = true }) {
                    Icon(Icons.Filled.Tune, contentDescription = stringResource(R.string.search_filters_title),
                        tint = Color(ThemeKt.getPrimaryAccent(ComposerAdapters.wrap(currentComposer)).toULong()))
                }
            }
        } else {
            val viewModel = first as AnimeViewModel
            val filtersState = second
            val visible = third
            composing(p2) {
                var draft by remember { mutableStateOf(filtersState.value as SearchFilters) }
                val onChange = asFunction1(s3.c_2 { draft = it as SearchFilters; Unit })
                val onApply = object : functions.ActionCallback {
                    override fun c(): Any {
                        viewModel.applyFilters(draft)
                        visible.value = false
                        return Unit
                    }
                }
                UiHelpers.filtersSheetContent(draft, onChange, onApply, ComposerAdapters.wrap(currentComposer), 0)
            }
        }
        return Unit
    }
}

/** i0_2 (kind 3): the filters button's badge, the number of filters set (nothing while none is). */
class FilterBadge(@JvmField val filtersState: U.Z_2, @JvmField val kind: Int) : s3.f_2 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val count = activeFilterCount(filtersState.value as SearchFilters)
        composing(p2) { if (count > 0) Badge { Text(count.toString()) } }
        return Unit
    }
}

/**
 * R0_2: the search results (LazyListScope content): a "did you mean" line when the search found
 * nothing but the title index knows a close title (a tap searches it, StringAction kind 1), one
 * ResultRow per result (keyed by id), then the load-more footer (StatusItemRenderer) while a next page
 * exists, loads or failed.
 */
class SearchResultsContent(
    @JvmField val stateHolder: U.Z_2,
    @JvmField val viewModel: AnimeViewModel,
    @JvmField val library: Map<*, *>,
    @JvmField val focus: l0.g,
    @JvmField val onOpen: s3.c_2,
    @JvmField val selected: U.Z_2,
) : s3.c_2 {
    override fun h(p1: Any?): Any {
        val scope = p1 as A.i_2
        val state = stateHolder.value as SearchState
        val suggestion = state.suggestion
        if (suggestion != null) {
            scope.real.item("did_you_mean") {
                Text(
                    stringResource(R.string.search_did_you_mean, suggestion),
                    Modifier.fillMaxWidth().clickable { StringAction(viewModel, suggestion, 1).c() }.padding(16.dp),
                    color = Color(ThemeKt.getPrimaryAccent(ComposerAdapters.wrap(currentComposer)).toULong()),
                )
            }
        }
        val results = state.results
        scope.Z(
            results.size, app.adapters.ItemKeyAdapter(ResultMapper(16), 0, results), ItemContentType(0, results),
            c0.a_2(-353778005, ResultRow(results, library, focus, onOpen, selected), true),
        )
        if (state.hasNext || state.loadingMore || state.moreError != null) {
            A.i_2.Y(scope, "load_more", c0.a_2(-326015526, StatusItemRenderer(1, stateHolder, viewModel), true), 2)
        }
        return Unit
    }
}

/** T2.j_2 (kind 7): a browse category's tap, which applies its preset filters. */
class CategoryClickAction(@JvmField val onCategory: s3.c_2, @JvmField val kind: Int, @JvmField val category: QuickMood) : functions.ActionCallback {
    override fun c(): Any? = onCategory.h(category.filters)
}

/**
 * y1: the search results' effect keyed on the filters (LaunchedEffect body): each new set of filters
 * scrolls the results list back to the first row (StartupTask).
 */
class ScrollToTopEffect(private val listState: LazyListState, @Suppress("UNUSED_PARAMETER") completion: Any?) : s3.e_2 {
    private val body: suspend (CoroutineScope) -> Unit = { StartupTask(listState).run() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (body as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
}

/** c3.G_2: a sheet's dismiss: kind 14 sets the state false (filters sheet), 15 null (status sheet). */
class DismissAction(@JvmField val state: U.Z_2, @JvmField val kind: Int) : functions.ActionCallback {
    override fun c(): Any {
        state.value = if (kind == 14) false else null
        return Unit
    }
}

/**
 * D2.j_2: whether the results list has scrolled near its end (its last visible row at most [kind]
 * rows from the last one), the derived state that loads the next page.
 */
class NearEndCheck(@JvmField val kind: Int, @JvmField val listState: LazyListState) : functions.ActionCallback {
    override fun c(): Any {
        val info = listState.layoutInfo
        val last = info.visibleItemsInfo.lastOrNull() ?: return false
        return info.totalItemsCount > 0 && last.index >= info.totalItemsCount - 1 - kind
    }
}

/** K0.j_2: a recent search's remove button. */
class RemoveRecentAction(@JvmField val viewModel: AnimeViewModel) : functions.Function1 {
    override fun h(p1: Any?): Any {
        viewModel.removeRecentSearch(p1 as String)
        return Unit
    }
}

/** b3.t_2 (kind 4): an autocomplete suggestion's tap: the keyboard goes, the title opens. */
class SuggestionClickAction(
    @JvmField val focus: l0.g,
    @JvmField val viewModel: AnimeViewModel,
    @JvmField val onOpen: s3.c_2,
    @JvmField val suggestion: TitleEntry,
    @JvmField val kind: Int,
) : functions.ActionCallback {
    override fun c(): Any? {
        l0.g.a(focus)
        return onOpen.h(suggestion.id)
    }
}

/** The restart lambdas of the search screen's pieces (b3.i_2: sectionTitle; c3.J_2: searchSuggestions). */
object SearchRestarts {
    @JvmStatic
    fun sectionTitle(changed: Int, title: String): s3.e_2 = object : s3.e_2 {
        override fun invoke(p1: Any?, p2: Any?): Any {
            UiHelpers.sectionTitle(title, p1 as U.n_2, U.e_2.b0(changed or 1))
            return Unit
        }
    }

    @JvmStatic
    fun suggestions(
        recentSearches: List<*>, currentYear: Int, onRecentClick: s3.c_2, onRecentRemove: s3.c_2, onClearRecent: s3.a_2,
        onCategoryClick: s3.c_2, changed: Int,
    ): s3.e_2 = object : s3.e_2 {
        override fun invoke(p1: Any?, p2: Any?): Any {
            UiHelpers.searchSuggestions(recentSearches, currentYear, onRecentClick, onRecentRemove, onClearRecent,
                onCategoryClick, p1 as U.n_2, U.e_2.b0(changed or 1))
            return Unit
        }
    }
}
