package app.airing

import app.anilist.model.HomeSection
import app.anime.appendUnique
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update

// Fetches one page for a home section; page 1 replaces the items, later pages
// are appended. A response for a section that is no longer shown is dropped.
class LoadPageJob(
    private val owner: FeedStore,
    private val request: HomeSection,
    private val page: Int,
) {
    suspend fun CoroutineScope.execute() {
        val result = runCatching { owner.repository.RecommendHomeSections(request, page) }
        // runCatching also catches CancellationException, so this rethrows it rather than writing
        // a result for a cancelled job.
        ensureActive()
        owner.seasonState.update { current ->
            if (current.section != request) {
                return@update current
            }
            result.fold(
                onSuccess = { media ->
                    val base = if (page == 1) emptyList() else current.items
                    current.copy(
                        loading = false,
                        items = appendUnique(base, media.items),
                        page = page,
                        hasNext = media.hasNext && media.items.isNotEmpty(),
                        error = null,
                    )
                },
                onFailure = { failure ->
                    current.copy(loading = false, error = owner.errorMessage(failure))
                },
            )
        }
    }
}
