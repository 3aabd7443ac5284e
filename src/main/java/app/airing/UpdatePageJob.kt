/*
 * Loads the next page of search results for a query and filter set. It appends the page to
 * owner.searchState after dropping entries that owner.excludeListed removes.
 */
package app.airing

import app.anilist.model.SearchFilters
import app.anime.appendUnique
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update

class UpdatePageJob(
    private val owner: FeedStore,
    private val query: String,
    private val filter: SearchFilters,
    private val pageIndex: Int,
) {
    suspend fun CoroutineScope.execute() {
        val result = runCatching { owner.repository.animeApi.searchMedia(query, filter, pageIndex, 30) }
        ensureActive()
        // A result is stale if the query or the filters changed, or if pageIndex is not the page
        // after the stored one. For example, stored page 2 accepts only pageIndex 3.
        owner.searchState.update { current ->
            val stale = current.query != query ||
                owner.filtersState.value != filter ||
                current.page + 1 != pageIndex
            // A stale result only clears loadingMore. A failure below also keeps the results and
            // sets moreError rather than error.
            if (stale) {
                return@update current.copy(loadingMore = false)
            }
            result.fold(
                onSuccess = { media ->
                    current.copy(
                        loadingMore = false,
                        results = appendUnique(current.results, owner.excludeListed(media.items, filter)),
                        page = pageIndex,
                        hasNext = media.hasNext && media.items.isNotEmpty(),
                    )
                },
                onFailure = { error ->
                    current.copy(loadingMore = false, moreError = owner.errorMessage(error))
                },
            )
        }
    }
}
