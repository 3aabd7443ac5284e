/*
 * Runs both batch collectors for a chain node at the same time and joins their results around the
 * node itself.
 */
package app.cache

import app.anilist.model.ChainNode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class MergeDistinctResults(
    private val node: ChainNode,
    private val repository: AnimeRepository,
    private val predicate: Function1<String, Boolean>
) {
    suspend operator fun invoke(scope: CoroutineScope): List<ChainNode> {
        val first = scope.async { SyncFirstBatch(node, repository, predicate).invoke() }
        val second = scope.async { SyncSecondBatch(node, repository, predicate).invoke() }
        // The order is first batch, then the node, then the second batch; distinctBy keeps the
        // earliest occurrence of each id.
        return (first.await() + node + second.await()).distinctBy { it.id }
    }
}
