package app.cache

import android.content.Context
import anilist.api.AniListClient
import anilist.api.AniListClient2
import anilist.api.ApiException
import anilist.api.DetailBundle
import anilist.api.McpTokenStatus
import anilist.api.PublicAnime
import anilist.api.PublicProfile
import anilist.api.Session
import app.anilist.model.AiringSlot
import app.anilist.model.BackupPayload
import app.anilist.model.CastMember
import app.anilist.model.ChainNode
import app.anilist.model.HomeSection
import app.anilist.model.Media
import app.anilist.model.MalXmlEntry
import app.anilist.model.MediaPage
import app.anilist.model.SearchFilters
import app.anilist.model.SeasonEntry
import app.anilist.model.SeasonParser
import app.anilist.model.StatusLabels
import app.anilist.model.TitleEntry
import app.anilist.model.TitleMatcher
import app.anilist.model.VoiceActorProfile
import app.anilist.model.VoiceCredit
import app.data.local.AnimeDao
import app.data.local.AnimeEntity
import app.data.local.PageDao
import app.data.local.WatchEventEntity
import app.data.local.copy
import app.io.FileCache
import app.preferences.ResultMapper
import app.sync.AnimeSyncRepository
import app.sync.SyncConfig
import app.sync.SyncResult
import app.sync.SyncStore
import app.sync.SyncFailure
import app.sync.dataStore
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import backend.TranslationClient
import com.melvovio.senpai.R
import com.melvovio.senpai.data.local.AppDatabase
import core.RelationRef
import java.io.File
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import java.util.Locale
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * The one repository everything goes through (also reached as `SenpaiApp.cacheRepository`,
 * `appContainer().repository` and `FeedStore.repository`/`accounts`): the local library in Room,
 * the AniList GraphQL client ([animeApi]), the app's own backend ([authConfig]) with the session
 * kept in the sync store ([userSession]), and the in-memory and on-disk caches.
 *
 * Library edits stamp `updatedAt` and mark the row dirty, so the next sync pushes them.
 */
class AnimeRepository(
    val database: AppDatabase,
    val animeApi: AniListClient2,
    val authConfig: AniListClient,
    val userSession: SyncStore,
    filesDir: File,
) {
    val animeDao: AnimeDao = database.animeDao()
    val pageDao: PageDao = database.watchEventDao()

    // Episode lists, coalesced by GetOrStartJob / RetryableJobRunner.
    val mutex = Mutex()
    val episodeListCache = ExpiringCache<Int, List<EpisodeItem>>(10 * MINUTE, 64)
    val pendingRequests: MutableMap<Int, Deferred<List<EpisodeItem>>> = HashMap()

    // Fuzzy title index ("did you mean"), rebuilt weekly in the background by maintainTitleIndex.
    val syncWorker = DiskCache(File(filesDir, "title_index").apply { mkdirs() }, animeApi)

    // Last discover page (trending / releasing / top / recommended), shown before a reload.
    val discoverCache = FileCache(File(filesDir, "discover_snapshot.json"))

    val syncRepository = AnimeSyncRepository(animeDao, authConfig, userSession, pageDao)

    private val mediaCache = ExpiringCache<Int, Media>(30 * MINUTE, 100)
    private val detailCache = ExpiringCache<Int, DetailBundle>(30 * MINUTE, 50)
    private val chainCache = ExpiringCache<Int, ChainNode>(6 * HOUR, 200)
    private val listCache = ExpiringCache<String, List<*>>(30 * MINUTE, 100)
    private val airingCache = ExpiringCache<Int, List<AiringSlot>>(30 * MINUTE, 1)
    private val translationCache = ExpiringCache<String, String>(6 * HOUR, 100)
    private val editLock = Mutex()
    private val clock: () -> Long = { System.currentTimeMillis() }

    // ───────────────────────────── local library ─────────────────────────────

    /** Library rows (not removed), newest change first. */
    fun libraryFlow(): Flow<List<AnimeEntity>> = animeDao.libraryFlow()

    /** WATCHING rows (the widget's source). */
    fun watchingFlow(): Flow<List<AnimeEntity>> = animeDao.watchingFlow()

    /** Removed rows that can still be restored. */
    fun trashFlow(): Flow<List<AnimeEntity>> = animeDao.trashFlow()

    fun animeFlow(id: Int): Flow<AnimeEntity?> = animeDao.observeById(id)

    suspend fun getLocalAnime(id: Int): AnimeEntity? = animeDao.findById(id)

    /** Adds a title with [status], or updates its metadata and status; a removed row comes back. */
    suspend fun upsertAnime(media: Media, status: StatusLabels): AnimeEntity = editLock.withLock {
        val now = clock()
        val existing = animeDao.findById(media.id)
        val entity = if (existing == null) {
            newEntity(media, status, now)
        } else {
            withMedia(existing, media).copy(status = status.name, deletedAt = null, updatedAt = now, dirty = true)
        }
        animeDao.upsert(entity)
        val target = completedProgress(entity, status)
        if (target > entity.progress) writeProgress(entity, target, now) else entity
    }

    suspend fun addToLibrary(media: Media, status: StatusLabels = StatusLabels.PLANNED): AnimeEntity = upsertAnime(media, status)

    /** Sets the status; COMPLETED also fills the progress up to the episode count. */
    suspend fun updateStatus(id: Int, status: StatusLabels) {
        edit(id) { anime, now ->
            val changed = anime.copy(status = status.name, updatedAt = now, dirty = true)
            val target = completedProgress(changed, status)
            if (target > changed.progress) writeProgress(changed, target, now) else changed.also { animeDao.upsert(it) }
        }
    }

    /**
     * Sets the watched episode count (kept within 0..episodesTotal). New episodes get a watch
     * event each, a lower count drops the events above it; the last episode completes the title
     * and a first episode of a planned title starts it.
     */
    suspend fun updateProgress(id: Int, progress: Int) {
        edit(id) { anime, now -> writeProgress(anime, progress, now) }
    }

    suspend fun incrementEpisodeProgress(id: Int) {
        edit(id) { anime, now -> writeProgress(anime, anime.progress + 1, now) }
    }

    suspend fun decrementEpisodeProgress(id: Int) {
        edit(id) { anime, now -> writeProgress(anime, anime.progress - 1, now) }
    }

    /** A score of 0 or less clears it. */
    suspend fun updateScore(id: Int, score: Int) = setScore(id, score.takeIf { it > 0 })

    suspend fun setScore(id: Int, score: Int?) {
        edit(id) { anime, now -> save(anime.copy(userScore = score?.coerceIn(1, 10), updatedAt = now, dirty = true)) }
    }

    /** Blank notes are stored as null. */
    suspend fun updateNotes(id: Int, notes: String?) {
        edit(id) { anime, now -> save(anime.copy(notes = notes?.trim()?.takeIf { it.isNotEmpty() }, updatedAt = now, dirty = true)) }
    }

    /** How many times the title was watched again (not below 0). */
    suspend fun setRewatchCount(id: Int, count: Int) {
        edit(id) { anime, now -> save(anime.copy(rewatchCount = count.coerceAtLeast(0), updatedAt = now, dirty = true)) }
    }

    suspend fun toggleFavorite(id: Int) {
        edit(id) { anime, now -> save(anime.copy(favorite = !anime.favorite, updatedAt = now, dirty = true)) }
    }

    suspend fun toggleNotify(id: Int) {
        edit(id) { anime, now -> save(anime.copy(notify = !anime.notify, updatedAt = now, dirty = true)) }
    }

    suspend fun setNotify(id: Int, enabled: Boolean) {
        edit(id) { anime, now -> save(anime.copy(notify = enabled, updatedAt = now, dirty = true)) }
    }

    /** Removes a title from the library (kept as a removed row so the removal syncs). */
    suspend fun cancel(id: Int) {
        edit(id) { anime, now -> save(anime.copy(deletedAt = now, updatedAt = now, dirty = true)) }
    }

    suspend fun removeAnime(id: Int) = cancel(id)

    suspend fun restoreAnime(id: Int) {
        editLock.withLock {
            val anime = animeDao.findById(id) ?: return
            val now = clock()
            save(anime.copy(deletedAt = null, updatedAt = now, dirty = true))
        }
    }

    /**
     * Adds several titles at once as PLANNED, with fresh data from AniList where it answers;
     * titles already in the library are left as they are. Returns how many were added.
     */
    suspend fun fetchAnimeBatch(entries: List<Media>): Int {
        if (entries.isEmpty()) return 0
        val fresh = runCatching { animeApi.fetchMediaByIds(entries.map { it.id }) }.getOrDefault(emptyList())
            .associateBy { it.id }
        var added = 0
        editLock.withLock {
            val now = clock()
            for (entry in entries) {
                val existing = animeDao.findById(entry.id)
                if (existing != null && existing.deletedAt == null) continue
                val media = fresh[entry.id] ?: entry
                animeDao.upsert(
                    existing?.let { withMedia(it, media).copy(deletedAt = null, status = StatusLabels.PLANNED.name, updatedAt = now, dirty = true) }
                        ?: newEntity(media, StatusLabels.PLANNED, now)
                )
                added++
            }
        }
        return added
    }

    /**
     * Imports an AniList user's list (by user name), or a MyAnimeList XML export pasted or picked as
     * a file (text holding `<anime>` entries, see [importMalXml]). Rows already in the library that
     * changed later than the imported entry are kept. Returns how many rows were written.
     */
    suspend fun importAnimeList(source: String): Int? {
        val text = source.trim()
        if (text.isEmpty()) return null
        if (text.contains("<anime>")) return importMalXml(text)
        val imported = animeApi.fetchUserList(text)
        var written = 0
        editLock.withLock {
            val now = clock()
            for (row in imported) {
                val local = animeDao.findById(row.id)
                if (local != null && local.deletedAt == null && local.updatedAt > row.updatedAt) continue
                val entity = row.copy(
                    addedAt = local?.addedAt ?: now,
                    updatedAt = now,
                    dirty = true,
                    deletedAt = null,
                    lastNotifiedEpisode = maxOf(row.lastNotifiedEpisode, local?.lastNotifiedEpisode ?: 0),
                )
                animeDao.upsert(entity)
                addWatchEvents(entity.id, if (local?.deletedAt == null) local?.progress ?: 0 else 0, entity.progress, now)
                written++
            }
        }
        return written
    }

    /**
     * A MyAnimeList XML export into the library: each `<anime>` entry is read by ResultMapper kind 12
     * (MalXmlEntry), matched to its AniList title by MAL id, and written with the export's status,
     * watched episodes (at most the episode count), score, rewatch count and notes. Entries with no
     * AniList match are left out. Returns how many rows were written.
     */
    suspend fun importMalXml(xml: String): Int {
        val mapper = ResultMapper(12)
        val matcher = MAL_ENTRY.matcher(xml)
        val entries = ArrayList<MalXmlEntry>()
        while (matcher.find()) (mapper.invoke(B3.g(matcher, xml)) as MalXmlEntry?)?.let { entries += it }
        val malIds = entries.map { it.malId }.filter { it > 0 }.distinct()
        val byMalId = HashMap<Int, Media>()
        for (batch in malIds.chunked(50)) byMalId += animeApi.fetchMediaByMalIds(ArrayList(batch))
        var written = 0
        editLock.withLock {
            val now = clock()
            for (entry in entries) {
                val media = byMalId[entry.malId] ?: continue
                val local = animeDao.findById(media.id)
                val total = media.episodes ?: entry.totalEpisodes
                val watched = if (total != null) minOf(entry.watchedEpisodes, total) else entry.watchedEpisodes
                val base = local?.let { withMedia(it, media) } ?: newEntity(media, entry.status, now)
                val entity = base.copy(
                    status = entry.status.name, userScore = entry.score, rewatchCount = entry.rewatchCount,
                    notes = entry.notes?.takeIf { it.isNotBlank() } ?: base.notes, deletedAt = null, updatedAt = now, dirty = true,
                )
                val progressed = entity.copy(progress = completedProgress(entity.copy(progress = watched), entry.status))
                animeDao.upsert(progressed)
                addWatchEvents(progressed.id, if (local?.deletedAt == null) local?.progress ?: 0 else 0, progressed.progress, now)
                written++
            }
        }
        return written
    }

    /**
     * Restores a backup made by [exportLibraryJson] (BackupPayload JSON): its rows go into the
     * library (to be synced) unless the local row changed later, and its watch history is added.
     * Returns how many rows were written; throws JSONException for text that is not a backup.
     */
    suspend fun importLibraryJson(json: String): Int {
        val root = JSONObject(json)
        val anime = root.getJSONArray("anime")
        val events = root.optJSONArray("watchEvents") ?: JSONArray()
        val payload = BackupPayload(
            ArrayList((0 until anime.length()).map { entityFromJson(anime.getJSONObject(it)) }),
            ArrayList((0 until events.length()).map {
                val o = events.getJSONObject(it)
                WatchEventEntity(o.getInt("animeId"), o.getInt("episode"), o.getLong("watchedAt"))
            }),
        )
        var written = 0
        editLock.withLock {
            val now = clock()
            val restored = HashSet<Int>()
            for (row in payload.anime) {
                row as AnimeEntity
                val local = animeDao.findById(row.id)
                if (local != null && local.deletedAt == null && local.updatedAt > row.updatedAt) continue
                animeDao.upsert(row.copy(addedAt = local?.addedAt ?: row.addedAt, updatedAt = now, dirty = true))
                restored += row.id
                written++
            }
            pageDao.insertAll(payload.watchEvents.map { it as WatchEventEntity }.filter { it.animeId in restored })
        }
        return written
    }

    /** Library and watch history as BackupPayload JSON. */
    suspend fun exportLibraryJson(): String {
        val payload = BackupPayload(ArrayList(animeDao.getAll()), ArrayList(pageDao.getAll()))
        val anime = JSONArray()
        for (e in payload.anime) anime.put(entityJson(e as AnimeEntity))
        val events = JSONArray()
        for (w in payload.watchEvents) {
            w as WatchEventEntity
            events.put(JSONObject().put("animeId", w.animeId).put("episode", w.episode).put("watchedAt", w.watchedAt))
        }
        return JSONObject().put("version", 1).put("exportedAt", clock()).put("anime", anime).put("watchEvents", events).toString()
    }

    // ───────────────────────────── details ─────────────────────────────

    suspend fun getAnimeById(id: Int): Media? =
        mediaCache.get(id) ?: animeApi.fetchMedia(id)?.also { mediaCache.put(id, it) }

    /** Media, cast, franchise node and recommendations in one request (cached). */
    suspend fun getAnimeDetails(id: Int): DetailBundle? = loadAnimeDetails(id, false)

    /** Like [getAnimeDetails]; [force] skips the cache. A library row gets the fresh airing data. */
    suspend fun loadAnimeDetails(id: Int, force: Boolean): DetailBundle? {
        if (!force) detailCache.get(id)?.let { return it }
        val bundle = animeApi.fetchMediaWithExtras(id, 25, 10) ?: return null
        detailCache.put(id, bundle)
        bundle.media?.let { media ->
            mediaCache.put(id, media)
            editLock.withLock { animeDao.findById(id)?.let { save(withMedia(it, media)) } }
        }
        return bundle
    }

    suspend fun getCharacters(id: Int): List<CastMember> =
        cachedList("characters:$id") { animeApi.fetchCharacters(id, 25) }.filterIsInstance<CastMember>()

    /** Titles related to [id]: prequels, sequels, then the other relations. */
    suspend fun getRelatedAnime(id: Int): List<Media> = cachedList("related:$id") {
        val node = getChainNode(id) ?: return@cachedList emptyList<Media>()
        val ids = (node.prequels + node.sequels + node.extras).map { (it as RelationRef).mediaId }.distinct()
        val byId = animeApi.fetchMediaByIds(ids).associateBy { it.id }
        ids.mapNotNull { byId[it] }
    }.filterIsInstance<Media>()

    /**
     * The seasons of [id]'s franchise in story order: the chain of prequels, the title, the chain
     * of sequels (anime only), numbered by SeasonParser. The walk is MergeDistinctResults' (both
     * directions at once, first occurrence of an id kept).
     */
    suspend fun getEpisodes(id: Int): List<SeasonEntry> = cachedList("seasons:$id") {
        val node = getChainNode(id) ?: return@cachedList emptyList<SeasonEntry>()
        val anime: (String) -> Boolean = { it !in BOOK_FORMATS }
        val chain = coroutineScope { MergeDistinctResults(node, this@AnimeRepository, anime)(this) }
        SeasonParser.toSeasonEntries(chain).filterIsInstance<SeasonEntry>()
    }.filterIsInstance<SeasonEntry>()

    suspend fun getSimilarAnime(id: Int): List<Media> =
        cachedList("similar:$id") { animeApi.fetchRecommendations(id, 10) }.filterIsInstance<Media>()

    /**
     * Titles recommended from the library: the recommendations of up to three favourite, best
     * scored or watched titles, without titles already in the library. [library] defaults to the
     * stored library.
     */
    suspend fun getRecommendations(library: List<AnimeEntity>?, limit: Int): List<Media> {
        val rows = library ?: animeDao.getAll().filter { it.deletedAt == null }
        val owned = rows.map { it.id }.toSet()
        val seeds = rows.sortedWith(
            compareByDescending<AnimeEntity> { it.favorite }.thenByDescending { it.userScore ?: 0 }
                .thenByDescending { it.status == StatusLabels.WATCHING.name }.thenByDescending { it.updatedAt }
        ).take(3)
        val out = LinkedHashMap<Int, Media>()
        for (seed in seeds) {
            for (media in getSimilarAnime(seed.id)) if (media.id !in owned) out.putIfAbsent(media.id, media)
        }
        return out.values.take(limit)
    }

    /** The synopsis in the device language from the backend's translator, or null. */
    suspend fun getTranslatedTitle(id: Int): String? {
        val lang = Locale.getDefault().language
        val key = "$id:$lang"
        translationCache.get(key)?.let { return it }
        val config = userSession.config.first()
        if (!config.hasCredentials()) return null
        authConfig.configure(config.url, config.apiKey)
        return TranslationClient(authConfig).translateDescription(id, lang)?.also { translationCache.put(key, it) }
    }

    /** A voice actor's page: the actor and the roles. */
    suspend fun getVoiceActor(staffId: Int): VoiceActorProfile? =
        cachedList("staff:$staffId") { listOfNotNull(animeApi.fetchStaff(staffId, 25)) }.firstOrNull() as VoiceActorProfile?

    /** Voice credits per title, for "known voices" across [mediaIds]. */
    suspend fun getVoiceActorCredits(mediaIds: List<Int>): Map<Int, List<VoiceCredit>> = SubmitItemList(this).invoke(mediaIds)

    /** The episode list of a title; concurrent calls for one id share a single load. */
    suspend fun getEpisodeList(id: Int): List<EpisodeItem> = coroutineScope { GetOrStartJob(this@AnimeRepository, id).invoke(this) }

    /** The episodes of [id]: numbers up to the known total (or the next episode), aired flags, watch times. */
    suspend fun loadEpisodesForAnime(id: Int): List<EpisodeItem> {
        val local = animeDao.findById(id)
        val media = if (local == null) getAnimeById(id) else null
        val total = local?.episodesTotal ?: media?.episodes
        val next = local?.nextEpisode ?: media?.nextEpisode
        val nextAt = local?.nextAiringAt ?: media?.nextAiringAt
        val watched = pageDao.getForAnime(id).associate { it.episode to it.watchedAt }
        val progress = local?.progress ?: 0
        val count = total ?: next ?: progress
        val nowSec = clock() / 1000
        val items = (1..count).map { n ->
            val aired = next == null || n < next || (n == next && nextAt != null && nextAt <= nowSec)
            EpisodeItem(n, if (n == next) nextAt else null, aired, watched[n] ?: if (n <= progress) 0L else null)
        }
        episodeListCache.put(id, items)
        return items
    }

    internal suspend fun getChainNode(id: Int): ChainNode? =
        chainCache.get(id) ?: animeApi.fetchMediaDetails(id)?.also { chainCache.put(id, it) }

    private suspend fun <T> cachedList(key: String, load: suspend () -> List<T>): List<*> =
        listCache.get(key) ?: load().also { listCache.put(key, it) }

    // ───────────────────────────── browse ─────────────────────────────

    suspend fun searchMedia(query: String, filters: SearchFilters, page: Int): MediaPage =
        animeApi.searchMedia(query, filters, page, 30)

    suspend fun fetchSeasonalPage(season: String, year: Int, page: Int): MediaPage =
        animeApi.fetchSeasonalPage(season, year, page, 30)

    /** One page of a home section; RECOMMENDED comes from the library, not from an AniList page. */
    suspend fun RecommendHomeSections(section: HomeSection, page: Int): MediaPage {
        if (section != HomeSection.RECOMMENDED) return animeApi.fetchSortedPage(section, page, 30)
        val all = getRecommendations(null, 90)
        val items = all.drop((page - 1) * 30).take(30)
        return MediaPage(items, all.size > page * 30)
    }

    /** The four discover lists, loaded again; saved to the snapshot only when all four loaded. */
    suspend fun loadDiscoverSections(): DiscoverSnapshot = coroutineScope {
        val snapshot = DiscoverSnapshot(
            animeApi.fetchTrending(20), animeApi.fetchReleasing(20), animeApi.fetchTopPage(20), getRecommendations(null, 20)
        )
        saveDiscoverSnapshot(snapshot)
        snapshot
    }

    suspend fun readDiscoverSnapshot(): DiscoverSnapshot? =
        withContext(Dispatchers.IO) { FileReadContinuation(discoverCache, null).invoke(this, null) } as DiscoverSnapshot?

    suspend fun saveDiscoverSnapshot(snapshot: DiscoverSnapshot) {
        withContext(Dispatchers.IO) { FileWriteAction(discoverCache, snapshot, null).invoke(this, null) }
    }

    /** This week's airing schedule (now - 1 day … now + 7 days), cached for half an hour. */
    suspend fun searchPage(force: Boolean): List<AiringSlot> {
        if (!force) airingCache.get(0)?.let { return it }
        val start = clock() / 1000 - DAY / 1000
        val end = start + 8 * DAY / 1000
        val items = ArrayList<AiringSlot>()
        var page = 1
        while (page <= 20) {
            val result = animeApi.fetchAiringSchedules(start, end, page, 50)
            @Suppress("UNCHECKED_CAST")
            items += result.items as List<AiringSlot>
            if (!result.hasNext) break
            page++
        }
        airingCache.put(0, items)
        return items
    }

    suspend fun RefreshAiringIfNeeded(force: Boolean): List<AiringSlot> = searchPage(force)

    // ───────────────────────────── title index ─────────────────────────────

    /** Up to 6 indexed titles close to [query] ("did you mean"). */
    suspend fun suggestTitles(query: String): List<TitleEntry> = SearchSimilarItems(query, this).invoke()

    /** The indexed title that matches [title] best (similarity at least 0.75), or null. */
    suspend fun matchAnimeTitle(title: String): TitleEntry? {
        val tokens = TitleMatcher.tokenize(title)
        var best: TitleEntry? = null
        var bestScore = 0.75
        for (entry in syncWorker.readEntries()) {
            val score = maxOf(TitleMatcher.listSimilarity(tokens, entry.romaji), TitleMatcher.listSimilarity(tokens, entry.english))
            if (score >= bestScore && (best == null || score > bestScore)) {
                best = entry
                bestScore = score
            }
        }
        return best
    }

    /** Builds or resumes the title index (rate-limit aware, rebuilt weekly). */
    suspend fun maintainTitleIndex() = syncWorker.maintain()

    // ───────────────────────────── airing ─────────────────────────────

    /** Earliest next-episode time (epoch seconds) among notified library titles, or null. */
    suspend fun getNextAiringTime(): Long? = animeDao.getNextAiringTime()

    /**
     * Refreshes the airing data of notified titles and returns the episodes that aired since the
     * last notification (each title once, with its newest aired episode). The airing worker marks
     * them with [markNotified] once posted, so a refresh from the screens loses none.
     */
    suspend fun getAiringAnime(): List<AiringUpdate> {
        val candidates = animeDao.getAiringCandidates()
        if (candidates.isEmpty()) return emptyList()
        val byId = runCatching { animeApi.fetchMediaByIds(candidates.map { it.id }) }.getOrDefault(emptyList()).associateBy { it.id }
        val items = ArrayList<AiringUpdate>()
        editLock.withLock {
            val now = clock()
            for (candidate in candidates) {
                val anime = animeDao.findById(candidate.id) ?: continue
                val refreshed = byId[anime.id]?.let { withMedia(anime, it) } ?: anime
                val aired = refreshed.episodesAiredAt(now)
                if (aired != null && aired > refreshed.lastNotifiedEpisode && aired > refreshed.progress) {
                    items += AiringUpdate(refreshed, aired)
                    if (refreshed != anime) save(refreshed)
                } else if (refreshed != anime) {
                    save(refreshed)
                }
            }
        }
        return items
    }

    /** Records that [episode] of [animeId] was announced. */
    suspend fun markNotified(animeId: Int, episode: Int) {
        editLock.withLock {
            val anime = animeDao.findById(animeId) ?: return
            if (episode > anime.lastNotifiedEpisode) save(anime.copy(lastNotifiedEpisode = episode))
        }
    }

    /** Refreshes one library row's AniList data; mode 1 skips the media cache. True if it changed. */
    suspend fun syncAnime(entity: AnimeEntity, mode: Int): Boolean {
        if (mode == 1) mediaCache.put(entity.id, null)
        val media = getAnimeById(entity.id) ?: return false
        return editLock.withLock {
            val current = animeDao.findById(entity.id) ?: return@withLock false
            val updated = withMedia(current, media)
            if (updated != current) save(updated)
            updated != current
        }
    }

    /** Refreshes every library row's AniList data in parallel; returns how many changed. */
    suspend fun refreshLibraryMetadata(mode: Int): Int {
        val rows = animeDao.getAll().filter { it.deletedAt == null }
        return coroutineScope { ParallelBatchSync(rows, this@AnimeRepository, mode).invoke(this) }.count { it }
    }

    // ───────────────────────────── sync and account ─────────────────────────────

    /** Pushes dirty rows and pulls newer ones (when signed in and auto sync is on, or forced). */
    suspend fun syncLibrary(forceRemote: Boolean): SyncResult = syncRepository.refreshSession(forceRemote)

    /** Drains the queue of dirty rows now; a failed sync throws. */
    suspend fun runSyncWorker(): SyncResult {
        val result = syncLibrary(true)
        if (result is SyncFailure) throw ApiException(result.message)
        return result
    }

    /**
     * Finishes the Google sign-in from the link the browser returned (a PKCE `code`, or the
     * tokens themselves), then syncs.
     */
    suspend fun syncFeed(link: String): SyncResult {
        val params = linkParams(link)
        params["error_description"]?.let { throw ApiException(it) }
        configured()
        val session = if (params["access_token"] != null) {
            Session(params["access_token"], params["refresh_token"].orEmpty(), null, params["user_id"])
        } else {
            val code = params["code"] ?: throw ApiException(text(R.string.backend_no_code))
            val verifier = userSession.context.dataStore.data.first()[PKCE_VERIFIER].orEmpty()
            val body = JSONObject().put("auth_code", code).put("code_verifier", verifier)
            authConfig.requestSession("/auth/v1/token?grant_type=pkce", body)
        }
        saveSession(session, null, null)
        return runSyncWorker()
    }

    /** Browser URL for signing in with [provider] (PKCE); [url] and [apiKey] are the backend's. */
    suspend fun buildOAuthUrl(url: String, apiKey: String, provider: String): String {
        saveBackend(url, apiKey)
        val config = configured()
        val verifier = ByteArray(32).also { SecureRandom().nextBytes(it) }.let { base64Url(it) }
        val challenge = base64Url(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray(Charsets.US_ASCII)))
        userSession.context.dataStore.edit { it[PKCE_VERIFIER] = verifier }
        return config.url + "/auth/v1/authorize?provider=" + enc(provider) + "&apikey=" + enc(config.apiKey) + "&redirect_to=" + enc(OAUTH_REDIRECT) +
            "&code_challenge=" + challenge + "&code_challenge_method=s256"
    }

    /**
     * Signs in with e-mail and password (with a 2FA or recovery code when set), or creates the
     * account when [register] is set; then syncs.
     */
    suspend fun authenticateWithPassword(email: String, password: String, tfaCode: String, recoveryCode: String, register: Boolean) {
        configured()
        val body = JSONObject().put("email", email.trim()).put("password", password)
        if (tfaCode.isNotBlank()) body.put("tfa_code", tfaCode.trim())
        if (recoveryCode.isNotBlank()) body.put("recovery_code", recoveryCode.trim())
        val path = if (register) "/auth/v1/signup" else "/auth/v1/token?grant_type=password"
        saveSession(authConfig.requestSession(path, body), null, null)
        syncLibrary(true)
    }

    /**
     * Keeps [session] in the sync store (with the backend address when given) and marks every
     * library row dirty, so the first sync sends the local library to the account.
     */
    suspend fun saveSession(session: Session, url: String?, apiKey: String?) {
        if (url != null && apiKey != null) saveBackend(url, apiKey)
        userSession.context.dataStore.edit {
            it[SyncStore.ACCESS_TOKEN] = session.accessToken
            it[SyncStore.REFRESH_TOKEN] = session.refreshToken
            it[SyncStore.USER_ID] = session.userId.orEmpty()
            it[SyncStore.EMAIL] = session.email.orEmpty()
            it[SyncStore.LAST_PULL] = 0L
        }
        editLock.withLock {
            val now = clock()
            val iterator = animeDao.getAll().iterator()
            while (iterator.hasNext()) {
                val row = iterator.next()
                if (!row.dirty) animeDao.upsert(row.copy(dirty = true, updatedAt = maxOf(row.updatedAt, now)))
            }
        }
    }

    /** Forgets the session; [clearCache] also empties the local library and the caches. */
    suspend fun signOut(clearCache: Boolean) {
        userSession.context.dataStore.edit {
            it.remove(SyncStore.ACCESS_TOKEN)
            it.remove(SyncStore.REFRESH_TOKEN)
            it.remove(SyncStore.USER_ID)
            it.remove(SyncStore.EMAIL)
            it.remove(SyncStore.LAST_PULL)
            it.remove(SyncStore.MCP_TOKEN)
            it.remove(PKCE_VERIFIER)
        }
        if (clearCache) {
            editLock.withLock { withContext(Dispatchers.IO) { database.clearAllTables() } }
            episodeListCache.store.clear()
            listCache.store.clear()
        }
    }

    /** Trades the refresh token for new tokens and stores them; returns the new config. */
    suspend fun refreshSessionToken(): SyncConfig {
        val config = configured()
        if (config.refreshToken.isBlank()) throw ApiException(text(R.string.backend_session_expired), 401)
        val body = JSONObject().put("refresh_token", config.refreshToken)
        val session = authConfig.requestSession("/auth/v1/token?grant_type=refresh_token", body)
        userSession.context.dataStore.edit {
            it[SyncStore.ACCESS_TOKEN] = session.accessToken
            it[SyncStore.REFRESH_TOKEN] = session.refreshToken
        }
        return userSession.config.first()
    }

    /** Runs [block] with the signed-in config; a 401 refreshes the token once and runs it again. */
    suspend fun <T> withAuthRetry(block: suspend (SyncConfig) -> T): T {
        val config = configured()
        if (!config.hasSession) throw ApiException(text(R.string.backend_signed_out), 401)
        return try {
            block(config)
        } catch (e: ApiException) {
            if (e.statusCode != 401 || config.refreshToken.isBlank()) throw e
            block(refreshSessionToken())
        }
    }

    /** The MCP access key's status. */
    suspend fun getCurrentUser(): McpTokenStatus = withAuthRetry { KeyLookupLambda(this).invoke(it) }

    suspend fun rotateMcpToken(): String = withAuthRetry(QueryStringResult(this))

    suspend fun revokeMcpToken() {
        withAuthRetry(RevokeMcpToken(this))
    }

    /** The MCP access key kept on this device, or a new one when none is kept. */
    suspend fun getToken(): String =
        userSession.context.dataStore.data.first()[SyncStore.MCP_TOKEN]?.takeIf { it.isNotBlank() } ?: rotateMcpToken()

    suspend fun setProfilePublic(enabled: Boolean) {
        withAuthRetry(SetProfilePublic(this, enabled))
    }

    /** Another user's public profile, or null when it is not public or not found. */
    suspend fun fetchUserProfile(userId: String): PublicProfile? {
        configured()
        return authConfig.fetchPublicProfile(userId)
    }

    /** Another user's public library. */
    suspend fun fetchUserFavorites(userId: String): List<PublicAnime> {
        configured()
        return authConfig.fetchPublicLibrary(userId)
    }

    private fun text(id: Int): String = userSession.context.getString(id)

    /** The sync config with the backend address set on [authConfig]; throws when none is set. */
    private suspend fun configured(): SyncConfig {
        val config = userSession.config.first()
        if (!config.hasCredentials()) throw ApiException(text(R.string.backend_not_configured))
        authConfig.configure(config.url, config.apiKey)
        return config
    }

    /** Stores the sync server address and key the user typed (the sign-in steps read them). */
    suspend fun saveBackend(url: String, apiKey: String) {
        userSession.context.dataStore.edit {
            it[SyncStore.URL] = url.trim()
            it[SyncStore.API_KEY] = apiKey.trim()
        }
    }

    // ───────────────────────────── helpers ─────────────────────────────

    private suspend fun edit(id: Int, change: suspend (AnimeEntity, Long) -> AnimeEntity) {
        editLock.withLock {
            val anime = animeDao.findById(id) ?: return
            change(anime, clock())
        }
        episodeListCache.put(id, null)
    }

    private suspend fun save(entity: AnimeEntity): AnimeEntity = entity.also { animeDao.upsert(it) }

    private suspend fun writeProgress(anime: AnimeEntity, requested: Int, now: Long): AnimeEntity {
        val total = anime.episodesTotal?.takeIf { it > 0 }
        val progress = requested.coerceAtLeast(0).let { if (total != null) it.coerceAtMost(total) else it }
        val status = when {
            total != null && progress == total && progress > anime.progress -> StatusLabels.COMPLETED.name
            progress > 0 && anime.status == StatusLabels.PLANNED.name -> StatusLabels.WATCHING.name
            else -> anime.status
        }
        val saved = save(anime.copy(progress = progress, status = status, updatedAt = now, dirty = true))
        if (progress > anime.progress) addWatchEvents(anime.id, anime.progress, progress, now)
        if (progress < anime.progress) pageDao.deleteAfter(anime.id, progress)
        return saved
    }

    private suspend fun addWatchEvents(id: Int, from: Int, to: Int, now: Long) {
        if (to > from) pageDao.insertAll((from + 1..to).map { WatchEventEntity(id, it, now) })
    }

    private fun completedProgress(anime: AnimeEntity, status: StatusLabels): Int =
        if (status == StatusLabels.COMPLETED) maxOf(anime.progress, anime.episodesTotal ?: 0) else anime.progress

    companion object {
        private const val MINUTE = 60_000L
        private const val HOUR = 60 * MINUTE
        private const val DAY = 24 * HOUR
        private const val MAX_CHAIN = 30
        const val OAUTH_REDIRECT = "senpai://auth-callback"
        private val BOOK_FORMATS = setOf("MANGA", "NOVEL", "ONE_SHOT")
        private val PKCE_VERIFIER = stringPreferencesKey("pkce_verifier")

        /**
         * Walks one direction of [node]'s franchise: [next] gives the relations to follow
         * (ResultMapper 9 = prequels, 10 = sequels) and [predicate] the formats to keep. Returns
         * the titles in story order (a prequel walk is reversed), without [node].
         */
        @JvmStatic
        suspend fun collectMissingEpisodes(
            node: ChainNode,
            repository: AnimeRepository,
            predicate: Function1<String, Boolean>,
            next: Function1<ChainNode, Any?>,
        ): List<ChainNode> {
            val visited = hashSetOf(node.id)
            val items = ArrayList<ChainNode>()
            var current = node
            while (items.size < MAX_CHAIN) {
                val ref = (next(current) as List<*>?).orEmpty().map { it as RelationRef }
                    .firstOrNull { it.mediaId !in visited && predicate(it.format.orEmpty()) } ?: break
                visited += ref.mediaId
                current = repository.getChainNode(ref.mediaId) ?: break
                items += current
            }
            if (next(node) === node.prequels) items.reverse()
            return items
        }

        /** The static form SourceContinuation re-enters. */
        @JvmStatic
        suspend fun loadEpisodesForAnime(repository: AnimeRepository, id: Int): List<EpisodeItem> =
            repository.loadEpisodesForAnime(id)

        private fun withMedia(entity: AnimeEntity, media: Media): AnimeEntity = entity.copy(
            title = media.title, titleNative = media.titleNative, coverImage = media.coverImage,
            bannerImage = media.bannerImage, description = media.description, episodesTotal = media.episodes,
            format = media.format, genres = genresText(media), averageScore = media.averageScore,
            studio = media.studio, siteUrl = media.siteUrl, nextEpisode = media.nextEpisode,
            nextAiringAt = media.nextAiringAt, airingStatus = media.airingStatus,
        )

        private fun newEntity(media: Media, status: StatusLabels, now: Long): AnimeEntity = AnimeEntity(
            media.id, media.title, media.titleNative, media.coverImage, media.bannerImage, media.description,
            media.episodes, media.format, genresText(media), media.averageScore, media.studio, media.siteUrl,
            status.name, 0, false, null,
            status == StatusLabels.WATCHING || status == StatusLabels.PLANNED,
            media.nextEpisode, media.nextAiringAt, media.airingStatus,
            // Episodes aired before the title was added are not notified.
            ((media.nextEpisode ?: 1) - 1).coerceAtLeast(0),
            now, now, null, true, null, 0,
        )

        private fun genresText(media: Media): String = media.genres.orEmpty().joinToString(",")

        private fun entityJson(e: AnimeEntity): JSONObject = JSONObject()
            .put("id", e.id).put("title", e.title).putOpt("titleNative", e.titleNative)
            .putOpt("coverImage", e.coverImage).putOpt("bannerImage", e.bannerImage).putOpt("description", e.description)
            .putOpt("episodesTotal", e.episodesTotal).putOpt("format", e.format).put("genres", e.genres)
            .putOpt("averageScore", e.averageScore).putOpt("studio", e.studio).putOpt("siteUrl", e.siteUrl)
            .put("status", e.status).put("progress", e.progress).put("favorite", e.favorite)
            .putOpt("userScore", e.userScore).put("notify", e.notify).putOpt("nextEpisode", e.nextEpisode)
            .putOpt("nextAiringAt", e.nextAiringAt).putOpt("airingStatus", e.airingStatus)
            .put("lastNotifiedEpisode", e.lastNotifiedEpisode).put("addedAt", e.addedAt).put("updatedAt", e.updatedAt)
            .putOpt("deletedAt", e.deletedAt).putOpt("notes", e.notes).put("rewatchCount", e.rewatchCount)

        /** One `<anime>` entry of a MyAnimeList export; group 1 is its body. */
        private val MAL_ENTRY: java.util.regex.Pattern = java.util.regex.Pattern.compile("<anime>([\\s\\S]*?)</anime>")

        private fun entityFromJson(o: JSONObject): AnimeEntity {
            fun str(key: String): String? = if (o.isNull(key)) null else o.optString(key)
            fun int(key: String): Int? = if (o.isNull(key)) null else o.optInt(key)
            fun long(key: String): Long? = if (o.isNull(key)) null else o.optLong(key)
            return AnimeEntity(
                o.getInt("id"), o.getString("title"), str("titleNative"), str("coverImage"), str("bannerImage"),
                str("description"), int("episodesTotal"), str("format"), o.optString("genres"), int("averageScore"),
                str("studio"), str("siteUrl"), o.optString("status", StatusLabels.PLANNED.name), o.optInt("progress"),
                o.optBoolean("favorite"), int("userScore"), o.optBoolean("notify"), int("nextEpisode"), long("nextAiringAt"),
                str("airingStatus"), o.optInt("lastNotifiedEpisode"), o.optLong("addedAt"), o.optLong("updatedAt"),
                long("deletedAt"), true, str("notes"), o.optInt("rewatchCount"),
            )
        }

        private fun linkParams(link: String): Map<String, String> {
            val tail = link.substringAfter('?', "") + "&" + link.substringAfter('#', "")
            return tail.split('&').filter { '=' in it }.associate {
                java.net.URLDecoder.decode(it.substringBefore('='), "UTF-8") to java.net.URLDecoder.decode(it.substringAfter('='), "UTF-8")
            }
        }

        private fun enc(value: String): String = java.net.URLEncoder.encode(value, "UTF-8")

        private fun base64Url(bytes: ByteArray): String = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)
    }
}
