/*
 * Loads year statistics for the given index into the target holder.
 */
package app.ui2

import app.airing.AnimeViewModel

class LoadItemTask(private val repository: AnimeViewModel, private val index: Int, private val target: ComposerValueHolder) {
  suspend fun run() { target.setValue(repository.loadYearStats(index)) }
}
