/*
 * Passes the id and name to the repository's notes update, then requests a refresh.
 */
package app.airing

class ItemDeleter(
    private val owner: FeedStore,
    private val id: Int,
    private val name: String
) {
    suspend fun execute() {
        owner.repository.updateNotes(id, name)
        owner.requestRefresh()
    }
}
