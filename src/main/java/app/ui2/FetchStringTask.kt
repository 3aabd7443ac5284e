package app.ui2

import app.airing.AnimeViewModel

// Loads the title while the busy flag is set
class FetchStringTask(private val enabled: Boolean, private val repository: AnimeViewModel, private val id: Int, private val busy: ComposerValueHolder, private val value: ComposerValueHolder) {
  suspend fun run() {
    if (enabled) { busy.setValue(true); value.setValue(repository.loadTitle(id)) }
    // Cleared on both paths, so a disabled task still leaves busy false.
    busy.setValue(false)
  }
}
