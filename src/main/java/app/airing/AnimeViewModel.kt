package app.airing

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.anilist.model.CastMember
import app.anilist.model.HomeSection
import app.anilist.model.Media
import app.anilist.model.SearchFilters
import app.anilist.model.Season
import app.anilist.model.StatsCalculator
import app.anilist.model.StatusLabels
import app.anilist.model.VoiceActor
import app.anilist.model.YearSummary
import app.cache.AnimeRepository
import app.data.local.AnimeEntity
import app.sync.SyncFailure
import app.sync.SyncSuccess
import app.ui2.LoadingStateUpdater
import app.viewmodel.AnimeListState
import di.appContainer
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/** The Kotlin jobs in app/airing call the view model `FeedStore`; UiHelpers calls it `t0_2`. */
typealias FeedStore = AnimeViewModel
typealias t0_2 = AnimeViewModel

/** Quiet time after the last keystroke before the typed text is looked up in the title index. */
const val SEARCH_DEBOUNCE_MILLIS = 300L

/**
 * A job of app/airing in the shape its Java callers launch it: `new X(vm, …, null)` handed to
 * `launch`, the trailing continuation being unused.
 */
open class FeedJob(private val body: suspend () -> Unit = {}) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = body()
}

/**
 * The app's one view model: the screen states and the jobs of app/airing, run on
 * [viewModelScope] through the repository the Application created.
 */
class AnimeViewModel(application: Application) : AndroidViewModel(application) {
    val repository: AnimeRepository = application.appContainer().repository
    val accounts: AnimeRepository get() = repository
    val settings = application.appContainer().settings
    val preferences get() = settings

    // search
    val searchQuery = MutableStateFlow("")
    val searchState = MutableStateFlow(SearchState("", emptyList<Media>(), false, null, 0, false, false, null, null, emptyList<Any>()))
    val filtersState = MutableStateFlow(SearchFilters(null, null, null, null, null, null, 511))
    val recentSearches: StateFlow<List<String>> =
        settings.recentSearches.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    // discover, a home section, the season archive, the weekly schedule, a public profile
    val listState = MutableStateFlow(SearchReducer())
    val seasonState = MutableStateFlow(AnimeListState())
    val selectedSeasonState = MutableStateFlow(SeasonArchiveState(null, 0, 3))
    val suggestionsState = MutableStateFlow(WeeklyScheduleState(1, null))
    val profileFlow = MutableStateFlow(ProfileState(loading = false))
    val profileListState get() = profileFlow
    // account
    val syncState = MutableStateFlow(SyncUiState(false, 0L, 0, 0, null))
    val calendarState = MutableStateFlow(McpUiState(0))
    val errorMessage = MutableStateFlow<String?>(null)
    // the library
    val libraryEntries: StateFlow<List<AnimeEntity>> =
        repository.libraryFlow().stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    private val jobs = HashMap<String, Job>()

    init {
        viewModelScope.launch { collectFlows() }
        viewModelScope.launch { prepare() }
    }

    /** Runs [block] as the one job of [slot], cancelling the one before. */
    private fun launchJob(slot: String, block: suspend CoroutineScope.() -> Unit): Job {
        jobs[slot]?.cancel()
        return viewModelScope.launch(block = block).also { jobs[slot] = it }
    }

    fun application(): Application = getApplication()

    fun getText(id: Int): String = getApplication<Application>().getString(id)

    fun errorMessage(error: Throwable): String = error.message?.takeIf { it.isNotBlank() } ?: error.toString()

    fun showMessage(text: String) { errorMessage.value = text }

    /** The access key's active flag (calendarState, McpUiState.active); the profile page's settings tab clears it (TargetEffect). */
    fun setActive(value: Boolean) { calendarState.update { it.copy(active = value) } }

    // ───────────── search ─────────────

    /** New query text: searched after a short pause (at once when blank); the pause also feeds autocomplete. */
    fun updateQuery(query: String) {
        searchState.update { it.copy(query = query) }
        searchQuery.value = query
        launchJob("search") { with(DelayedCheckJob(this@AnimeViewModel, query)) { execute() } }
    }

    fun onQueryChange(query: String) = updateQuery(query)

    /** Searches the current query now and keeps it among the recent searches. */
    fun search() {
        viewModelScope.launch { runCatching { SearchSaver(this@AnimeViewModel, searchState.value.query).execute() } }
        launchJob("search") { runSearch() }
    }

    /** Autocomplete for the typed text from the local title index (called after the debounce). */
    fun search(query: String) {
        launchJob("term") { with(SearchTermJob(this@AnimeViewModel, query)) { execute() } }
    }

    fun applyFilters(filters: SearchFilters) {
        filtersState.value = filters
        launchJob("search") { runSearch() }
    }

    fun setSearchFilters(filters: SearchFilters) = applyFilters(filters)

    /** First page for the current query and filters; a response for an older query is dropped. */
    suspend fun runSearch() {
        val query = searchState.value.query
        val filters = filtersState.value
        jobs["more"]?.cancel()
        searchState.update { SearchState(query, emptyList<Media>(), true, null, 0, false, false, null, null, it.autocomplete) }
        if (query.isBlank() && !filters.hasActiveFilters()) {
            searchState.update { it.copy(loading = false, hasNext = false) }
            return
        }
        val result = runCatching { repository.searchMedia(query, filters, 1) }
        if (result.exceptionOrNull() is CancellationException) return
        val suggestion = result.getOrNull()?.takeIf { it.items.isEmpty() }
            ?.let { runCatching { repository.matchAnimeTitle(query) }.getOrNull()?.let { it.english ?: it.romaji } }
        searchState.update { state ->
            if (state.query != query || filtersState.value != filters) return@update state
            result.fold(
                onSuccess = { page ->
                    state.copy(
                        loading = false, results = excludeListed(page.items, filters), page = 1,
                        hasNext = page.hasNext && page.items.isNotEmpty(), suggestion = suggestion,
                    )
                },
                onFailure = { state.copy(loading = false, error = errorMessage(it)) },
            )
        }
    }

    /** Next page of results, unless one is loading or there is none. */
    fun loadMore() {
        val state = searchState.value
        if (!state.hasNext || state.loading || state.loadingMore) return
        searchState.value = state.copy(loadingMore = true, moreError = null)
        val filters = filtersState.value
        launchJob("more") { with(UpdatePageJob(this@AnimeViewModel, state.query, filters, state.page + 1)) { execute() } }
    }

    /** Drops the titles already in the library when the filters ask for it. */
    fun excludeListed(items: List<*>, filters: SearchFilters): List<*> {
        if (!filters.hideLibrary) return items
        val listed = libraryEntries.value.mapTo(HashSet()) { it.id }
        return items.filterNot { (it as Media).id in listed }
    }

    fun removeRecentSearch(query: String) { viewModelScope.launch { QueryRunner(this@AnimeViewModel, query).execute() } }

    // ───────────── discover ─────────────

    /** Loads the four discover rows again: as a pull-to-refresh when [refreshing], else as a first load. */
    fun reloadAnime(refreshing: Boolean) {
        launchJob("discover") { with(RefreshJob(this@AnimeViewModel, refreshing)) { execute() } }
    }

    suspend fun reload() = coroutineScope { with(RefreshJob(this@AnimeViewModel, false)) { execute() } }

    /** Discover, the weekly schedule and the airing data of the library, all again. */
    fun refreshAll() {
        reloadAnime(true)
        toggleSuggestions(true)
        fetchAll()
    }

    /**
     * The first loads: discover (from the snapshot, then the network) and the weekly schedule, then
     * the local title index behind autocomplete and "did you mean" (rebuilt when a week old).
     */
    suspend fun prepare() {
        toggleSuggestions(false)
        reload()
        runCatching { repository.maintainTitleIndex() }
    }

    // ───────────── a home section, the season archive, the weekly schedule, a profile ─────────────

    fun openSection(section: HomeSection) {
        seasonState.value = AnimeListState(section, emptyList<Media>(), 0, true, true, null)
        launchJob("section") { with(LoadPageJob(this@AnimeViewModel, section, 1)) { execute() } }
    }

    fun loadMoreSeasonAnime() {
        val state = seasonState.value
        val section = state.section ?: return
        if (state.loading || !state.hasNext) return
        seasonState.value = state.copy(loading = true, error = null)
        launchJob("section") { with(LoadPageJob(this@AnimeViewModel, section, state.page + 1)) { execute() } }
    }

    /** Shows [season] of [year] from its first page; without [force] a season already shown stays. */
    fun selectSeason(season: Season, year: Int, force: Boolean) {
        val state = selectedSeasonState.value
        if (!force && state.season == season && state.year == year && (state.loading || state.items.isNotEmpty())) return
        selectedSeasonState.value = SeasonArchiveState(season, year, emptyList<Media>(), 0, true, true, null)
        launchJob("season") { with(FetchPageJob(this@AnimeViewModel, season, year, 1)) { execute() } }
    }

    fun loadMoreSeason() {
        val state = selectedSeasonState.value
        if (state.loading || !state.hasNext) return
        selectedSeasonState.value = state.copy(loading = true, error = null)
        launchJob("season") { with(FetchPageJob(this@AnimeViewModel, state.season, state.year, state.page + 1)) { execute() } }
    }

    /** The weekly airing schedule, from its cache unless [force]. */
    fun toggleSuggestions(force: Boolean) {
        suggestionsState.update { WeeklyScheduleState.copy(it, true, null) }
        launchJob("weekly") { with(RefreshListJob(this@AnimeViewModel, force)) { execute() } }
    }

    fun fetchState(clearProgress: Boolean) = toggleSuggestions(clearProgress)

    /** Another user's public profile and library. */
    fun openProfile(userId: String) {
        profileFlow.value = ProfileState()
        launchJob("profile") { with(FetchListJob(this@AnimeViewModel, userId)) { execute() } }
    }

    // ───────────── the library ─────────────

    fun localAnime(id: Int) = repository.animeFlow(id)

    fun addToLibrary(media: Media, status: StatusLabels) { viewModelScope.launch { pruneListItem(media, status) } }

    fun updateEntryStatus(media: Media, status: StatusLabels) = addToLibrary(media, status)

    fun updateStatus(mediaId: Int, status: StatusLabels) { viewModelScope.launch { updateItemStatus(mediaId, status) } }

    fun setStatus(entry: AnimeEntity, status: String) = updateStatus(entry.id, StatusLabels.fromValue(status))

    fun markCompleted(entry: AnimeEntity) = updateStatus(entry.id, StatusLabels.COMPLETED)

    fun setProgress(entry: AnimeEntity, progress: Int) { viewModelScope.launch { rangeSelect(entry.id, progress) } }

    fun incrementProgress(entry: AnimeEntity) = selectYear(entry.id)

    /** +1 episode for the library title [id] (the library rows' "+1" calls it by this name). */
    fun selectYear(id: Int) {
        viewModelScope.launch { accounts.incrementEpisodeProgress(id); requestRefresh() }
    }

    fun decrementProgress(entry: AnimeEntity) {
        viewModelScope.launch { accounts.decrementEpisodeProgress(entry.id); requestRefresh() }
    }

    fun setScore(entry: AnimeEntity, score: Int?) { viewModelScope.launch { ProgressUpdater(this@AnimeViewModel, entry.id, score).execute() } }

    fun setNotes(entry: AnimeEntity, notes: String) { viewModelScope.launch { ItemDeleter(this@AnimeViewModel, entry.id, notes).execute() } }

    fun setRewatchCount(entry: AnimeEntity, count: Int) { viewModelScope.launch { accounts.setRewatchCount(entry.id, count) } }

    fun setNotificationsEnabled(entry: AnimeEntity, enabled: Boolean) {
        viewModelScope.launch { accounts.setNotify(entry.id, enabled); fetchAll() }
    }

    fun toggleFavorite(entry: AnimeEntity) { viewModelScope.launch { schedule(entry.id) } }

    fun removeFromLibrary(entry: AnimeEntity) { viewModelScope.launch { cancel(entry.id) } }

    fun restoreToLibrary(entry: AnimeEntity) { viewModelScope.launch { EntityUpdater(this@AnimeViewModel, entry).execute() } }

    /** Marks the franchise entries [ids] completed, adding the ones not in the library. */
    fun markSeasonsCompleted(ids: List<Int>) {
        viewModelScope.launch {
            val listed = libraryEntries.value.mapTo(HashSet()) { it.id }
            ids.filter { it in listed }.forEach { accounts.updateStatus(it, StatusLabels.COMPLETED) }
            val missing = ids.filterNot { it in listed }
            if (missing.isNotEmpty()) {
                runCatching { repository.animeApi.fetchMediaByIds(missing) }.getOrDefault(emptyList())
                    .forEach { accounts.upsertAnime(it, StatusLabels.COMPLETED) }
            }
            requestRefresh()
        }
    }

    /** After a library change: redraws the widget and schedules the next airing notification. */
    suspend fun requestRefresh() = scheduleAiring()

    /** Refreshes the airing data of the library, then reschedules the notifications. */
    fun fetchAll() { viewModelScope.launch { AiringScheduler(this@AnimeViewModel, null).execute() } }

    // ───────────── the account ─────────────

    /** Syncs the library; [format] forces a pull of every remote row. */
    suspend fun sync(format: Boolean) {
        syncState.update { it.copy(syncing = true, error = null) }
        val result = try {
            repository.syncLibrary(format)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            SyncFailure(errorMessage(e))
        }
        syncState.update { state ->
            when (result) {
                is SyncSuccess -> state.copy(syncing = false, lastSyncAt = result.syncedAt, pushed = result.pushed, pulled = result.applied, error = null)
                is SyncFailure -> state.copy(syncing = false, error = result.message)
                else -> state.copy(syncing = false)
            }
        }
    }

    fun syncNow() { viewModelScope.launch { enableNotifications() } }

    fun signIn(identifier: String, password: String, tfaCode: String, recoveryCode: String, register: Boolean) {
        viewModelScope.launch { fetchNetwork(identifier, password, tfaCode, recoveryCode, register) }
    }

    

    fun loadAccessKey() { viewModelScope.launch { StateLoader(this@AnimeViewModel).execute() } }

    fun rotateAccessKey() { viewModelScope.launch { TitleLoader(this@AnimeViewModel).execute() } }

    fun revokeAccessKey() { viewModelScope.launch { Refresher(this@AnimeViewModel).execute() } }

    

    /** Imports an AniList user's list or a MAL XML export; [callback] gets the count (null on failure). */
    fun importList(source: String, callback: LoadingStateUpdater) { viewModelScope.launch { count(callback, source) } }

    suspend fun exportLibrary(): String = repository.exportLibraryJson()

    // ───────────── details (null or empty when the network fails) ─────────────

    // The detail screen's loads (RefreshAllTask): the bundle (cached unless [force]), or its parts one by one.
    suspend fun loadReviews(id: Int, force: Boolean) = runCatching { repository.loadAnimeDetails(id, force) }.getOrNull()

    suspend fun loadPerson(id: Int): Media? = runCatching { repository.getAnimeById(id) }.getOrNull()

    suspend fun loadRelated(id: Int): List<CastMember>? =
        runCatching { repository.getCharacters(id).map { it as CastMember } }.getOrNull()

    suspend fun loadRecommendations(id: Int): List<Media> = runCatching { repository.getRelatedAnime(id) }.getOrDefault(emptyList())

    suspend fun loadSeasonList(id: Int) = runCatching { repository.getEpisodes(id) }.getOrNull()

    suspend fun loadEpisodes(id: Int): List<Media>? = runCatching { repository.getSimilarAnime(id) }.getOrNull()

    /** The description in the app's language (the detail screen's FetchStringTask); null on failure. */
    suspend fun loadTitle(id: Int): String? = runCatching { repository.getTranslatedTitle(id) }.getOrNull()

    /** For each voice actor of [characters]: how many roles they have in the rest of the library (MapListTask). */
    suspend fun loadEpisodeProgress(animeId: Int, characters: List<*>): Map<VoiceActor, Int> {
        val ids = libraryEntries.value.map { it.id }.filter { it != animeId }
        if (ids.isEmpty()) return emptyMap()
        val credits = runCatching { repository.getVoiceActorCredits(ids) }.getOrNull() ?: return emptyMap()
        val roles = credits.values.flatten().groupingBy { it.actorId }.eachCount()
        return characters.mapNotNull { (it as CastMember).voiceActor }.distinct().associateWith { roles[it.id] ?: 0 }.filterValues { it > 0 }
    }

    suspend fun loadDetail(voiceActorId: Int) = runCatching { repository.getVoiceActor(voiceActorId) }.getOrNull()

    /** The year in review of [year], from the library and its watch history (the year-summary pager's LoadItemTask). */
    suspend fun loadYearStats(year: Int): YearSummary =
        StatsCalculator.yearSummary(year, repository.libraryFlow().first(), repository.pageDao.getAll())
}
