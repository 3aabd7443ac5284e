package app.airing

import app.data.local.AnimeEntity
import app.data.local.copy

class EntityUpdater(
    private val owner: FeedStore,
    private val entity: AnimeEntity
) {
    suspend fun execute() {
        // Clears deletedAt, stamps updatedAt with the current time and marks the row dirty before
        // the refresh.
        owner.repository.animeDao.updateAnime(
            entity.copy(
                deletedAt = null,
                updatedAt = System.currentTimeMillis(),
                dirty = true
            )
        )
        owner.requestRefresh()
    }
}
