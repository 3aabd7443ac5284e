/*
 * Syncs every entity at the same time in the given scope with one mode, and returns the results in
 * input order.
 */
package app.cache

import app.data.local.AnimeEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class ParallelBatchSync(private val entities: List<AnimeEntity>, private val repository: AnimeRepository, private val mode: Int) {
    suspend operator fun invoke(scope: CoroutineScope): List<Boolean> {
        return entities.map { entity -> scope.async { repository.syncAnime(entity, mode) } }.awaitAll()
    }
}
