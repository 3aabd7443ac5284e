/*
 * Collects chain nodes for the given node through the repository's shared collector, passing a
 * ResultMapper built with 9.
 */
package app.cache

import app.anilist.model.ChainNode
import app.preferences.ResultMapper

class SyncFirstBatch(private val node: ChainNode, private val repository: AnimeRepository, private val predicate: Function1<String, Boolean>) {
    suspend operator fun invoke(): List<ChainNode> {
        return AnimeRepository.collectMissingEpisodes(node, repository, predicate, ResultMapper(9))
    }
}
