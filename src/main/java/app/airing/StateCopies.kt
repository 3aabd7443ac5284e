package app.airing

import app.anilist.model.Season

// Named copies of the Java state classes for the Kotlin jobs, each argument defaulting to the
// state's own value (the classes' static copy(state, …, mask) does the same by mask bits).

fun SearchState.copy(
    query: String = this.query, results: List<*> = this.results, loading: Boolean = this.loading,
    error: String? = this.error, page: Int = this.page, hasNext: Boolean = this.hasNext,
    loadingMore: Boolean = this.loadingMore, moreError: String? = this.moreError,
    suggestion: String? = this.suggestion, autocomplete: List<*> = this.autocomplete,
) = SearchState(query, results, loading, error, page, hasNext, loadingMore, moreError, suggestion, autocomplete)

fun SeasonArchiveState.copy(
    season: Season = this.season, year: Int = this.year, items: List<*> = this.items, page: Int = this.page,
    hasNext: Boolean = this.hasNext, loading: Boolean = this.loading, error: String? = this.error,
) = SeasonArchiveState(season, year, items, page, hasNext, loading, error)

fun WeeklyScheduleState.copy(loading: Boolean = this.loading, error: String? = this.error) =
    WeeklyScheduleState.copy(this, loading, error)

fun SyncUiState.copy(
    syncing: Boolean = this.syncing, lastSyncAt: Long = this.lastSyncAt, pushed: Int = this.pushed,
    pulled: Int = this.pulled, error: String? = this.error,
) = SyncUiState(syncing, lastSyncAt, pushed, pulled, error)

fun McpUiState.copy(
    loading: Boolean = this.loading, active: Boolean = this.active, tokenPrefix: String? = this.tokenPrefix,
    lastUsedAt: String? = this.lastUsedAt, error: String? = this.error,
) = McpUiState(loading, active, tokenPrefix, lastUsedAt, error)

fun PublicProfileState.copy(library: List<*> = this.library) =
    PublicProfileState(loading, notFound, error, displayName, avatarUrl, library, 0)

/** The public-profile state under the name FetchListJob builds it with ([items] is its library). */
fun ProfileState(
    loading: Boolean = true, notFound: Boolean = false, error: String? = null, displayName: String? = null,
    avatarUrl: String? = null, items: List<*> = emptyList<Any>(),
) = PublicProfileState(loading, notFound, error, displayName, avatarUrl, items, 0)

/** SortComparator's orders by name (2: public library rows, most recently updated first). */
object SharedSortMode {
    const val Watch = 2
}
