/*
 * Returns the cached episodes for an anime, or joins the single in-flight load shared by all
 * callers for that id.
 */
package app.cache

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.withLock

class GetOrStartJob(private val repository: AnimeRepository, private val animeId: Int) {
    suspend operator fun invoke(scope: CoroutineScope): List<EpisodeItem> {
        return repository.mutex.withLock {
            repository.episodeListCache.get(animeId)?.let { return it }
            // The deferred is awaited outside the lock, because the runner takes the same mutex
            // again to clear this entry.
            repository.pendingRequests.getOrPut(animeId) { scope.async { RetryableJobRunner(repository, animeId).invoke() } }
        }.await()
    }
}
