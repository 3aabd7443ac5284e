/*
 * Trims the query and adds it to the recent searches in preferences.
 */
package app.airing

class SearchSaver(
    private val owner: FeedStore,
    private val query: String
) {
    suspend fun execute() {
        val normalized = query.trim()
        owner.preferences.addRecentSearch(normalized)
    }
}
