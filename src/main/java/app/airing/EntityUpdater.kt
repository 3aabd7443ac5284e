package app.airing

import app.data.local.AnimeEntity
import app.data.local.copy

class EntityUpdater(
    private val owner: FeedStore,
    private val entity: AnimeEntity
) {
    suspend fun execute() {
        // Sets syncedAt to 0 and stamps customListsTimestamp with the current time before the
        // refresh.
        owner.repository.animeDao.updateAnime(
            entity.copy(
                dirty = true,
                updatedAt = System.currentTimeMillis()
            )
        )
        owner.requestRefresh()
    }
}
