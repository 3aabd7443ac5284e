package app.airing

import app.cache.SearchSimilarItems
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

// Looks up similar items for `term` off the main thread and stores them only
// if the query is unchanged. A blank term stores an empty list.
class SearchTermJob(
    private val owner: FeedStore,
    private val term: String,
) {
    suspend fun CoroutineScope.execute() {
        // A blank term skips the lookup entirely.
        val cachedResults = if (term.isBlank()) {
            emptyList()
        } else {
            withContext(Dispatchers.Default) { app.cache.SearchSimilarItems(term, owner.repository).invoke() }
        }
        owner.searchState.update { state ->
            if (state.query != term) {
                state
            } else {
                state.copy(autocomplete = cachedResults)
            }
        }
    }
}
