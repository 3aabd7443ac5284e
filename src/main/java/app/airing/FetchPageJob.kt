/*
 * Runs one seasonal page request of 30 items and merges the outcome into owner.selectedSeasonState
 * inside a single atomic update. Whether the result still applies is decided from the season and
 * year stored in that state at merge time.
 */
package app.airing

import app.anilist.model.Season
import app.anime.appendUnique
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update

// Fetches one page for the selected season and appends it. A response for
// another season or year is dropped; a failure keeps the loaded items.
class FetchPageJob(
    private val owner: FeedStore,
    private val item: Season,
    private val year: Int,
    private val page: Int,
) {
    suspend fun CoroutineScope.execute() {
        val result = runCatching {
            owner.repository.animeApi.fetchSeasonalPage(item.key, year, page, 30)
        }
        // Stops here if the job was cancelled during the request, so a superseded job never writes
        // state.
        ensureActive()
        owner.selectedSeasonState.update { state ->
            if (state.season != item || state.year != year) {
                return@update state
            }
            // hasNext stays true only if the server reports more and this page was non-empty, so
            // an empty page ends paging.
            result.fold(
                onSuccess = { media ->
                    state.copy(
                        loading = false,
                        items = appendUnique(state.items, media.items),
                        page = page,
                        hasNext = media.hasNext && media.items.isNotEmpty(),
                        error = null,
                    )
                },
                onFailure = { failure ->
                    state.copy(
                        loading = false,
                        error = owner.errorMessage(failure),
                    )
                },
            )
        }
    }
}
