/*
 * Removes the given query from the recent searches kept in preferences.
 */
package app.airing

class QueryRunner(
    private val owner: FeedStore,
    private val query: String
) {
    suspend fun execute() {
        owner.preferences.removeRecentSearch(query)
    }
}
