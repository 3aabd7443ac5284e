/*
 * Does the same collection as the first batch and differs only in building its ResultMapper with
 * 10.
 */
package app.cache

import app.anilist.model.ChainNode
import app.preferences.ResultMapper

class SyncSecondBatch(private val node: ChainNode, private val repository: AnimeRepository, private val predicate: Function1<String, Boolean>) {
    suspend operator fun invoke(): List<ChainNode> {
        return AnimeRepository.collectMissingEpisodes(node, repository, predicate, ResultMapper(10))
    }
}
