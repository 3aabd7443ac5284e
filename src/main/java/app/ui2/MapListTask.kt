/*
 * Turns the id list held by source into episode progress stored in output; a null list leaves
 * output unchanged.
 */
package app.ui2

import app.airing.AnimeViewModel

class MapListTask(private val source: ComposerValueHolder, private val repository: AnimeViewModel, private val index: Int, private val output: ComposerValueHolder) {
  suspend fun run() { val ids = source.getValue() as List<*>? ?: return; output.setValue(repository.loadEpisodeProgress(index, ids)) }
}
