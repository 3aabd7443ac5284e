/*
 * Runs a search only after the query has stayed unchanged for the debounce interval.
 */
package app.airing

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce

@OptIn(FlowPreview::class)
internal suspend fun FeedStore.collectFlows() {
    searchQuery.debounce(SEARCH_DEBOUNCE_MILLIS).collect { query -> search(query) }
}
