package app.ui2

import app.airing.AnimeViewModel
import app.anilist.model.VoiceActor

class LoadDetailsTask(
  private val repository: AnimeViewModel, private val request: VoiceActor,
  private val result: ComposerValueHolder, private val loaded: ComposerValueHolder
) {
  /**
   * Loaded is set to true only after the detail result is stored.
   */
  suspend fun run() { result.setValue(repository.loadDetail(request.id)); loaded.setValue(true) }
}
