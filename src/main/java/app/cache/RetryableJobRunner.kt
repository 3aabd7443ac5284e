package app.cache

import kotlinx.coroutines.sync.withLock

class RetryableJobRunner(private val repository: AnimeRepository, private val animeId: Int) {
    suspend operator fun invoke(): List<EpisodeItem> {
        // The pending entry is dropped whether loading succeeds or fails
        val episodes = try {
            repository.loadEpisodesForAnime(animeId)
        } finally {
            // Removing the entry means a later call starts a fresh load instead of reusing a
            // failed one.
            repository.mutex.withLock { repository.pendingRequests.remove(animeId) }
        }
        return episodes
    }
}
