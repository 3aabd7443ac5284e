/*
 * Reloads one index: loading is cleared first, then summary, items and extras come from a single
 * reviews bundle or from separate calls, and tags and details are reloaded in every case that does
 * not throw.
 */
package app.ui2

import app.airing.AnimeViewModel

// Falls back to loading the entry on its own when no bundle is returned; sets the flag when that fails too
class RefreshAllTask(
  private val repository: AnimeViewModel, private val index: Int,
  private val loading: ComposerValueHolder, private val counter: CounterState,
  private val summary: ComposerValueHolder, private val items: ComposerValueHolder,
  private val extras: ComposerValueHolder, private val tags: ComposerValueHolder,
  private val details: ComposerValueHolder
) {
  suspend fun run() {
    loading.setValue(false)
    // Any positive count forces a refresh; zero or below does not.
    val forceRefresh = counter.getCount() > 0
    val reviews = repository.loadReviews(index, forceRefresh)
    if (reviews != null) {
      summary.setValue(reviews.media); items.setValue(reviews.characters); extras.setValue(reviews.recommendations)
    } else {
      val loadedMedia = repository.loadPerson(index)
      summary.setValue(loadedMedia)
      // When the person is also null, loading becomes true and items and extras keep their
      // previous values.
      if (loadedMedia == null) loading.setValue(true)
      else {
        items.setValue(repository.loadRelated(index)); extras.setValue(repository.loadEpisodes(index))
      }
    }
    // This runs after either branch, so tags and details reload even when the summary failed.
    tags.setValue(repository.loadSeasonList(index))
    details.setValue(repository.loadRecommendations(index))
  }
}
