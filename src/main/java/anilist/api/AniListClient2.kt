/*
 * Wraps AniList GraphQL reads for anime. Each public suspend method builds a query string, usually
 * splicing in the shared mediaFields selection, puts its variables in a JSONObject and sends both
 * through postQuery. postQuery moves the call onto Dispatchers.IO and hands it to graphQlQuery.
 * The raw response text then goes to AniListParser helpers or is walked inline with
 * optJSONObject/optJSONArray, so absent nodes become null results, empty collections or skipped
 * entries. Id lookups are sent in groups of at most 50, fetchUserList turns list entries into
 * AnimeEntity rows keyed by media id, and fetchStaff merges roles per anime.
 */
package anilist.api

import app.anilist.model.AiringSchedulePage
import app.anilist.model.AiringSlot
import app.anilist.model.CastMember
import app.anilist.model.ChainNode
import app.anilist.model.HomeSection
import app.anilist.model.Media
import app.anilist.model.MediaPage
import app.anilist.model.MediaSort
import app.anilist.model.SearchFilters
import app.anilist.model.TitleEntry
import app.anilist.model.VoiceActorProfile
import app.anilist.model.VoiceCredit
import app.anilist.model.VoiceRole
import app.anilist.model.WatchStatus
import app.data.local.AnimeEntity
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import org.json.JSONArray
import org.json.JSONObject

/**
 * AniList GraphQL istemcisi.
 */
class AniListClient2(val client: OkHttpClient) {

    // The setting senpai.anilist.url points the client at another server (the local stub server).
    val endpoint = System.getProperty("senpai.anilist.url") ?: "https://graphql.anilist.co"

    /** Zaman kaynağı (epoch ms). */
    private val clock: () -> Long = { System.currentTimeMillis() }

    /** The clock as graphQlQuery and DiskCache read it: now() and currentLimit() are both epoch ms. */
    val throttle = Throttle(clock)

    /**
     * Both methods return the same injected clock reading, so now() and currentLimit() always
     * agree, and a test can control both by passing its own lambda.
     */
    class Throttle(private val clock: () -> Long) {
        fun now(): Long = clock()
        fun currentLimit(): Long = clock()
    }

    /** Hız sınırı takibi için kalan istek sayısı. */
    val rateLimitRemaining = AtomicInteger(Int.MAX_VALUE)

    /** Hız sınırının sıfırlanacağı zaman. */
    val rateLimitResetTime = AtomicLong(0L)

    /**
     * Ortak Media seçim kümesi: tüm media döndüren sorgularda kullanılır.
     * Detay sorguları ayrıca [extraMediaFields] ekler.
     */
    private val mediaFields = """
        id
        title { romaji english native }
        coverImage { extraLarge large }
        bannerImage
        description(asHtml: false)
        episodes
        format
        source(version: 3)
        genres
        averageScore
        status
        season
        seasonYear
        siteUrl
        studios(isMain: true) { nodes { name } }
        nextAiringEpisode { episode airingAt }
    """.trimIndent()

    /** Detay sorguları için ek alanlar. */
    private val extraMediaFields = """
        trailer { id site }
        externalLinks { site url type }
    """.trimIndent()

    /**
     * [airingAtGreater]…[airingAtLesser] aralığında yayınlanan bölümleri sayfalı çeker;
     * yetişkin içerik atlanır.
     */
    suspend fun fetchAiringSchedules(
        airingAtGreater: Long,
        airingAtLesser: Long,
        page: Int,
        perPage: Int,
    ): AiringSchedulePage {
        // The ${'$'} escapes emit literal dollar signs, so the text sent is a GraphQL query with
        // $page, $perPage, $start and $end variables; results come back sorted by airing time.
        val query = """
            query (${'$'}page: Int, ${'$'}perPage: Int, ${'$'}start: Int, ${'$'}end: Int) {
              Page(page: ${'$'}page, perPage: ${'$'}perPage) {
                pageInfo { hasNextPage }
                airingSchedules(airingAt_greater: ${'$'}start, airingAt_lesser: ${'$'}end, sort: TIME) {
                  id
                  episode
                  airingAt
                  media {
                    isAdult
                    $mediaFields
                  }
                }
              }
            }
        """.trimIndent()
        // The variable names in this object must match the $-names declared in the query;
        // airingAtGreater and airingAtLesser travel as start and end.
        val body = JSONObject()
            .put("page", page)
            .put("perPage", perPage)
            .put("start", airingAtGreater)
            .put("end", airingAtLesser)
        val response = postQuery(query, body)
        val root = JSONObject(response)
        // If the response has no data.Page node, the result is an empty page that also reports no
        // next page, which ends any paging loop.
        val pageRoot = root.optJSONObject("data")?.optJSONObject("Page")
            ?: return AiringSchedulePage(emptyList<AiringSlot>(), false)
        val hasNext = pageRoot.optJSONObject("pageInfo")?.optBoolean("hasNextPage") ?: false
        // When Page exists but the schedule array does not, the hasNextPage already read is kept
        // instead of being forced to false.
        val nodes = pageRoot.optJSONArray("airingSchedules") ?: return AiringSchedulePage(emptyList(), hasNext)
        val out = ArrayList<AiringSlot>()
        for (i in 0 until nodes.length()) {
            // Each skip below drops one schedule entry on its own, so a page can return fewer
            // slots than perPage even when hasNext is true.
            val n = nodes.optJSONObject(i) ?: continue
            val mediaNode = n.optJSONObject("media") ?: continue
            // Adult titles are filtered here on the client side, because this query sets no
            // isAdult filter of its own.
            if (mediaNode.optBoolean("isAdult", false)) continue
            val episode = n.optInt("episode", -1)
            val airingAt = n.optLong("airingAt", -1L)
            // The -1 defaults make absent episode or airingAt values fail this check, so only
            // entries with a positive episode and timestamp become slots.
            if (episode <= 0 || airingAt <= 0L) continue
            val media = AniListParser.parseMedia(mediaNode)
            out.add(
                AiringSlot(
                    n.optInt("id"),
                    episode,
                    airingAt,
                    media,
                ),
            )
        }
        // The hasNext flag reflects the server page, not the filtered list, so callers should page
        // on it rather than on an empty result.
        return AiringSchedulePage(out, hasNext)
    }

    /**
     * Bölüme göre sıralı, sayfalı anime listesi. [HomeSection.RELEASING] yalnızca
     * yayındaki animeleri popülerliğe göre döndürür.
     */
    suspend fun fetchSortedPage(section: HomeSection, page: Int, perPage: Int): MediaPage {
        // Each section maps to a sort enum name that is pasted straight into the query text.
        // RECOMMENDED is not an AniList list, so it throws IllegalStateException through error()
        // before any request is made.
        val sort = when (section) {
            HomeSection.RELEASING -> "POPULARITY_DESC"
            HomeSection.TRENDING -> "TRENDING_DESC"
            HomeSection.TOP -> "SCORE_DESC"
            HomeSection.RECOMMENDED -> error("Öneriler AniList sayfası değil")
        }
        // Only RELEASING adds a status filter; for the other sections the $status variable is
        // simply left out of the body.
        val statusFilter = when (section) {
            HomeSection.RELEASING -> "RELEASING"
            else -> null
        }
        val query = """
            query (${'$'}page: Int, ${'$'}perPage: Int, ${'$'}status: MediaStatus) {
              Page(page: ${'$'}page, perPage: ${'$'}perPage) {
                pageInfo { hasNextPage }
                media(type: ANIME, isAdult: false, status: ${'$'}status, sort: $sort) { $mediaFields }
              }
            }
        """.trimIndent()
        // page and perPage always go into the variables; status is added only when statusFilter is
        // set.
        val body = JSONObject().put("page", page).put("perPage", perPage)
        if (statusFilter != null) body.put("status", statusFilter)
        return AniListParser.parseMediaPageResult(postQuery(query, body))
    }

    /**
     * AniList kimlikleriyle animeleri çeker; tekrarlanan kimlikler bir kez istenir.
     */
    suspend fun fetchMediaByIds(ids: List<Int>): List<Media> {
        // distinct() keeps the first occurrence of each id in input order, so [5, 3, 5] becomes
        // [5, 3] and each id is requested once.
        val uniqueIds = ids.distinct()
        if (uniqueIds.isEmpty()) return emptyList()
        val query = """
            query (${'$'}ids: [Int], ${'$'}perPage: Int) {
              Page(page: 1, perPage: ${'$'}perPage) {
                media(id_in: ${'$'}ids, type: ANIME) { $mediaFields }
              }
            }
        """.trimIndent()
        // Kimlikler 50'lik gruplar halinde sorgulanır.
        val batches = uniqueIds.chunked(50)
        // The list is sized for the unique id count, but it holds only the media the server
        // actually returns.
        val out = ArrayList<Media>(uniqueIds.size)
        // Batches are sent one after another. 120 unique ids give groups of 50, 50 and 20, so
        // three requests, each with perPage equal to its group size.
        for (batch in batches) {
            val body = JSONObject()
                .put("ids", JSONArray(batch))
                .put("perPage", batch.size)
            out += AniListParser.parseMediaPage(postQuery(query, body))
        }
        return out
    }

    /**
     * MAL kimliklerini tek istekte AniList kayıtlarına eşler (anahtar: idMal).
     */
    suspend fun fetchMediaByMalIds(malIds: ArrayList<Int>): Map<Int, Media> {
        // An empty input returns before any request is made.
        if (malIds.isEmpty()) return emptyMap()
        val query = """
            query (${'$'}ids: [Int], ${'$'}perPage: Int) {
              Page(page: 1, perPage: ${'$'}perPage) {
                media(idMal_in: ${'$'}ids, type: ANIME) { idMal $mediaFields }
              }
            }
        """.trimIndent()
        // All MAL ids go into the ids array, while perPage is capped at 50. Three ids send perPage
        // 3; 80 ids send perPage 50.
        val body = JSONObject()
            .put("ids", JSONArray(malIds))
            .put("perPage", if (malIds.size > 50) 50 else malIds.size)
        val response = postQuery(query, body)
        val mediaArray = JSONObject(response).optJSONObject("data")
            ?.optJSONObject("Page")
            ?.optJSONArray("media")
            ?: return emptyMap()
        val out = HashMap<Int, Media>()
        for (i in 0 until mediaArray.length()) {
            val n = mediaArray.optJSONObject(i) ?: continue
            // Entries without a positive idMal are dropped. If two media share the same idMal, the
            // one parsed later overwrites the first in the map.
            val mal = n.optInt("idMal", -1)
            if (mal > 0) out[mal] = AniListParser.parseMedia(n)
        }
        return out
    }

    /**
     * Verilen animenin karakterlerini ve Japonca seslendirenlerini döndürür.
     * @param mediaId AniList media id
     * @param perPage getirilecek karakter sayısı
     */
    suspend fun fetchCharacters(mediaId: Int, perPage: Int): List<CastMember> {
        // Characters come sorted by role and then relevance, and only Japanese voice actors are
        // selected for each character edge.
        val query = "query (\$id: Int, \$perPage: Int) {\n  Media(id: \$id, type: ANIME) {\n    characters(sort: [ROLE, RELEVANCE], perPage: \$perPage) {\n      edges {\n        role\n        node { id name { userPreferred } image { large } }\n        voiceActors(language: JAPANESE) { id name { userPreferred native } image { large } }\n      }\n    }\n  }\n}"
        val body = JSONObject().put("id", mediaId).put("perPage", perPage)
        return AniListParser.parseCharacters(postQuery(query, body))
    }

    /**
     * Bir animenin temel alanlarını ve ilişkilerini (yalnızca bu düğüm) çeker.
     */
    suspend fun fetchMediaDetails(mediaId: Int): ChainNode? {
        // Only this node's fields and its direct relation edges (type, format and id of each
        // related item) are requested; related items are not followed further.
        val query = "query (\$id: Int) {\n  Media(id: \$id, type: ANIME) {\n    id format seasonYear episodes\n    title { romaji english }\n    coverImage { large }\n    relations { edges { relationType(version: 2) node { id type format } } }\n  }\n}"
        val body = JSONObject().put("id", mediaId)
        return AniListParser.parseMediaRelations(postQuery(query, body))
    }

    /**
     * Returns null when data.Media is absent. Otherwise it parses the shared fields plus the
     * trailer and external links that only the detail queries select.
     */
    suspend fun fetchMedia(mediaId: Int): Media? {
        val query = """
            query (${'$'}id: Int) { Media(id: ${'$'}id, type: ANIME) { $mediaFields $extraMediaFields } }
        """.trimIndent()
        val body = JSONObject().put("id", mediaId)
        val root = JSONObject(postQuery(query, body))
        val node = root.optJSONObject("data")?.optJSONObject("Media") ?: return null
        return AniListParser.parseMedia(node)
    }

    /**
     * Tek istekte tam detay: anime alanları + karakterler +
     * bağlantılı içerikler + öneriler.
     */
    suspend fun fetchMediaWithExtras(mediaId: Int, charPerPage: Int, recPerPage: Int): DetailBundle? {
        // Combines the selections of fetchMedia, fetchMediaDetails, fetchCharacters and
        // fetchRecommendations into one Media query, so one round trip fills the whole bundle.
        val query = """
            query (${'$'}id: Int, ${'$'}perPage: Int, ${'$'}recPerPage: Int) {
              Media(id: ${'$'}id, type: ANIME) {
                $mediaFields
                $extraMediaFields
                relations { edges { relationType(version: 2) node { id type format } } }
                characters(sort: [ROLE, RELEVANCE], perPage: ${'$'}perPage) {
                  edges {
                    role
                    node { id name { userPreferred } image { large } }
                    voiceActors(language: JAPANESE) { id name { userPreferred native } image { large } }
                  }
                }
                recommendations(sort: RATING_DESC, perPage: ${'$'}recPerPage) {
                  nodes { mediaRecommendation { $mediaFields } }
                }
              }
            }
        """.trimIndent()
        val body = JSONObject()
            .put("id", mediaId)
            .put("perPage", charPerPage)
            .put("recPerPage", recPerPage)
        val response = postQuery(query, body)
        val root = JSONObject(response)
        // A missing Media node makes the whole bundle null, even though DetailBundle itself allows
        // a null media field.
        val data = root.optJSONObject("data")?.optJSONObject("Media") ?: return null
        val media = AniListParser.parseMedia(data)
        // The same raw response string goes to each parser, and each one reads its own part
        // (characters, relations, recommendations) from the shared Media node.
        val credits = AniListParser.parseCharacters(response)
        val chain = AniListParser.parseMediaRelations(response)
        val recs = AniListParser.parseRecommendations(response)
        return DetailBundle(media, credits, chain, recs)
    }

    /** Yayında olan animeleri popülerliğe göre çeker. */
    suspend fun fetchReleasing(perPage: Int): List<Media> =
        fetchSortedPage(HomeSection.RELEASING, page = 1, perPage = perPage).items

    /**
     * Popülerlik sıralı, yetişkin olmayan anime başlıklarını sayfalı çeker.
     * Yanıt: `{"data":{"Page":{"media":[{"id":..,"title":{...}},...]}}}`.
     */
    suspend fun fetchPopularTitles(page: Int, perPage: Int): List<TitleEntry> {
        val query = """
            query (${'$'}page: Int, ${'$'}perPage: Int) {
              Page(page: ${'$'}page, perPage: ${'$'}perPage) {
                media(type: ANIME, isAdult: false, sort: POPULARITY_DESC) { id title { romaji english } }
              }
            }
        """.trimIndent()
        val body = JSONObject()
            .put("page", page)
            .put("perPage", perPage)
        // Only id and the romaji and english titles are selected, which keeps this response much
        // smaller than one carrying the full mediaFields.
        val root = JSONObject(postQuery(query, body))
        val arr = root.optJSONObject("data")?.optJSONObject("Page")?.optJSONArray("media") ?: return emptyList()
        val out = mutableListOf<TitleEntry>()
        for (i in 0 until arr.length()) {
            val item = arr.optJSONObject(i) ?: continue
            val t = item.optJSONObject("title")
            // A missing id becomes 0 through optInt, and a missing or blank title field becomes
            // null, so an entry can carry no usable title at all.
            out += TitleEntry(
                item.optInt("id"),
                t?.let { AniListParser.optNonBlankString(it, "romaji") },
                t?.let { AniListParser.optNonBlankString(it, "english") },
            )
        }
        return out
    }

    /**
     * Sorguyu IO dağıtıcısında gönderir ve ham yanıt gövdesini (`{"data":...}`) döndürür.
     */
    private suspend fun postQuery(query: String, variables: JSONObject): String =
        withContext(Dispatchers.IO) {
            // The HTTP call runs inside Dispatchers.IO, so calling this suspend function from the
            // main thread does not block it. graphQlQuery builds the {query, variables} payload.
            graphQlQuery(query, variables)
        }

    /** Bir animenin önerilerini çeker. */
    suspend fun fetchRecommendations(mediaId: Int, perPage: Int): List<Media> {
        // Recommendations are sorted by rating, and each node's mediaRecommendation carries the
        // full shared media selection.
        val query = """
            query (${'$'}id: Int, ${'$'}perPage: Int) {
              Media(id: ${'$'}id, type: ANIME) {
                recommendations(sort: RATING_DESC, perPage: ${'$'}perPage) {
                  nodes { mediaRecommendation { $mediaFields } }
                }
              }
            }
        """.trimIndent()
        val body = JSONObject().put("id", mediaId).put("perPage", perPage)
        return AniListParser.parseRecommendations(postQuery(query, body))
    }

    /**
     * Metin ve filtrelerle sayfalı arama. Metin boş ve filtre yoksa istek atılmaz;
     * metin boşken RELEVANCE sıralaması POPULARITY'ye çevrilir.
     */
    suspend fun searchMedia(query: String, filters: SearchFilters, page: Int, perPage: Int): MediaPage {
        // Blank text with no active filters returns an empty page with hasNext false without
        // making any request.
        if (query.isBlank() && !filters.hasActiveFilters()) return MediaPage(emptyList(), false)
        val gql = """
            query (
                ${'$'}q: String, ${'$'}page: Int, ${'$'}perPage: Int, ${'$'}genres: [String], ${'$'}themes: [String],
                ${'$'}year: Int, ${'$'}season: MediaSeason, ${'$'}formats: [MediaFormat], ${'$'}status: MediaStatus,
                ${'$'}sort: MediaSort
            ) {
              Page(page: ${'$'}page, perPage: ${'$'}perPage) {
                pageInfo { hasNextPage }
                media(
                    search: ${'$'}q, type: ANIME, isAdult: false, genre_in: ${'$'}genres, tag_in: ${'$'}themes,
                    seasonYear: ${'$'}year, season: ${'$'}season, format_in: ${'$'}formats, status: ${'$'}status,
                    sort: [${'$'}sort]
                ) { $mediaFields }
              }
            }
        """.trimIndent()
        // Relevance needs search text, so blank text turns RELEVANCE into POPULARITY. For example,
        // no text plus a genre filter with RELEVANCE sends POPULARITY; the text "naruto" with
        // RELEVANCE keeps RELEVANCE.
        val effectiveSort = if (query.isBlank() && filters.sort == MediaSort.RELEVANCE) MediaSort.POPULARITY else filters.sort
        // sort is always present and wrapped as [$sort] in the query. Every other variable below
        // is added only when it has a value, so unset filters are left out of the request.
        val body = JSONObject().put("page", page).put("perPage", perPage).put("sort", effectiveSort.apiName)
        if (query.isNotBlank()) body.put("q", query)
        if (filters.genres.isNotEmpty()) body.put("genres", JSONArray(filters.genres.toList()))
        if (filters.themes.isNotEmpty()) body.put("themes", JSONArray(filters.themes.toList()))
        filters.year?.let { body.put("year", it) }
        filters.season?.let { body.put("season", it.apiValue) }
        // The format list comes from effectiveFormats() rather than a raw field, and it is sent
        // only when that call returns at least one format.
        val formats = filters.effectiveFormats()
        if (formats.isNotEmpty()) body.put("formats", JSONArray(formats.toList()))
        // A blank airingStatus string counts as unset and is not sent.
        filters.airingStatus?.takeIf { it.isNotBlank() }?.let { body.put("status", it) }
        return AniListParser.parseMediaPageResult(postQuery(gql, body))
    }

    /**
     * Belirli bir [season] ve [year]'da (örn. `WINTER`) yayınlanan animeleri
     * popülerliğe göre sıralı, sayfalı çeker.
     */
    suspend fun fetchSeasonalPage(season: String, year: Int, page: Int, perPage: Int): MediaPage {
        // season is passed through as-is into a MediaSeason variable, so it must be an upper-case
        // enum name such as WINTER.
        val query = """
            query (${'$'}page: Int, ${'$'}perPage: Int, ${'$'}season: MediaSeason, ${'$'}year: Int) {
              Page(page: ${'$'}page, perPage: ${'$'}perPage) {
                pageInfo { hasNextPage }
                media(type: ANIME, isAdult: false, season: ${'$'}season, seasonYear: ${'$'}year, sort: POPULARITY_DESC) {
                  $mediaFields
                }
              }
            }
        """.trimIndent()
        val body = JSONObject()
            .put("page", page)
            .put("perPage", perPage)
            .put("season", season)
            .put("year", year)
        return AniListParser.parseMediaPageResult(postQuery(query, body))
    }

    /** Tüm zamanların en yüksek puanlı animelerini çeker. */
    suspend fun fetchTopPage(perPage: Int): List<Media> =
        fetchSortedPage(HomeSection.TOP, page = 1, perPage = perPage).items

    /** Popular right now (trending order). */
    suspend fun fetchTrending(perPage: Int): List<Media> =
        fetchSortedPage(HomeSection.TRENDING, page = 1, perPage = perPage).items

    /**
     * Bir AniList kullanıcısının anime listesini ve favorilerini tek sorguda çeker.
     * `MediaListCollection.lists[].entries[]` girişleri yerel kayıtlara çevrilir;
     * aynı anime birden fazla listede görünürse mediaId başına tek kayıt kalır.
     * Liste alınamazsa boş liste döner.
     */
    suspend fun fetchUserList(username: String): List<AnimeEntity> {
        // The name is trimmed before the check and before it is sent, so "  name  " and "name"
        // query the same user.
        val user = username.trim()
        // A blank name throws IllegalArgumentException through require before any request is made.
        require(user.isNotBlank()) { "AniList username cannot be blank" }
        val query = """
            query (${'$'}user: String) {
              User(name: ${'$'}user) {
                favourites { anime(page: 1, perPage: 50) { nodes { id } } }
              }
              MediaListCollection(userName: ${'$'}user, type: ANIME) {
                lists {
                  entries {
                    status
                    progress
                    score(format: POINT_10_DECIMAL)
                    repeat
                    notes
                    updatedAt
                    media { $mediaFields }
                  }
                }
              }
            }
        """.trimIndent()
        val body = JSONObject().put("user", user)
        val response = postQuery(query, body)
        // runCatching covers only this parse and lookup. Unparseable JSON or a missing
        // MediaListCollection gives an empty list instead of an exception.
        val collection = runCatching {
            JSONObject(response)
                .optJSONObject("data")
                ?.optJSONObject("MediaListCollection")
        }.getOrNull() ?: return emptyList()
        val favourites = HashSet<Int>()
        // The response is parsed a second time for favourites. Only page 1 with 50 favourite anime
        // is requested, so anime beyond those 50 are not marked as favourites.
        val favouriteNodes = JSONObject(response)
            .optJSONObject("data")
            ?.optJSONObject("User")
            ?.optJSONObject("favourites")
            ?.optJSONObject("anime")
            ?.optJSONArray("nodes")
        if (favouriteNodes != null) {
            for (i in 0 until favouriteNodes.length()) {
                val n = favouriteNodes.optJSONObject(i) ?: continue
                val id = n.optInt("id")
                // Ids that are missing or not positive are ignored, so they can never match a
                // media id.
                if (id > 0) favourites.add(id)
            }
        }

        // A collection without a lists array also gives an empty result.
        val lists = collection.optJSONArray("lists") ?: return emptyList()
        // LinkedHashMap keeps the order in which each mediaId first appeared, while a later entry
        // for the same id replaces the value at that slot.
        val out = LinkedHashMap<Int, AnimeEntity>()
        // The same timestamp is used for every row's addedAt and as the fallback updatedAt, so one
        // import shares one time value.
        val now = System.currentTimeMillis()
        for (i in 0 until lists.length()) {
            val list = lists.optJSONObject(i) ?: continue
            val entries = list.optJSONArray("entries") ?: continue
            for (j in 0 until entries.length()) {
                val entry = entries.optJSONObject(j) ?: continue
                val mediaNode = entry.optJSONObject("media") ?: continue
                val media = AniListParser.parseMedia(mediaNode)
                val mediaId = media.id
                // Media ids that are zero or negative cannot serve as a key and are skipped.
                if (mediaId <= 0) continue
                val rawStatus = entry.optString("status")
                // CURRENT and REPEATING both map to WATCHING, and so does any unknown or missing
                // status. rawStatus is kept so that watchCount can still tell REPEATING apart.
                val status = when (rawStatus) {
                    "CURRENT", "REPEATING" -> WatchStatus.WATCHING
                    "COMPLETED" -> WatchStatus.COMPLETED
                    "PLANNING" -> WatchStatus.PLANNED
                    "PAUSED" -> WatchStatus.PAUSED
                    "DROPPED" -> WatchStatus.DROPPED
                    else -> WatchStatus.WATCHING
                }
                // Puan POINT_10_DECIMAL olarak istenir; 10'dan büyük değerler 100'lük
                // ölçek sayılır. Sonuç 1–10 aralığına kırpılır.
                val rawScore = entry.optDouble("score", 0.0)
                // A score of 0, a negative score or NaN means unscored (null). A score of 85 is
                // read on the 100 scale: 8.5 truncates to 8. A score of 7.6 rounds to 8, and 0.4
                // rounds to 0 and is raised to 1.
                val userScore = when {
                    rawScore <= 0.0 || rawScore.isNaN() -> null
                    rawScore > 10.0 -> (rawScore / 10.0).toInt().coerceIn(1, 10)
                    else -> rawScore.roundToInt().coerceIn(1, 10)
                }
                val repeat = entry.optInt("repeat", 0)
                // REPEATING durumundaki giriş bir tekrar izleme daha sayılır.
                val watchCount = repeat + if (rawStatus == "REPEATING") 1 else 0
                val notes = if (entry.isNull("notes")) null else entry.optString("notes").trim().takeIf { it.isNotEmpty() }
                // updatedAt arrives in epoch seconds and is stored in milliseconds, so 1500
                // becomes 1500000. A missing or zero value falls back to now.
                val updatedAt = entry.optLong("updatedAt", 0L).takeIf { it > 0 }?.times(1000L) ?: now
                // Negative progress is clamped to 0 before the COMPLETED check below.
                val progressValue = entry.optInt("progress", 0).coerceAtLeast(0)
                // COMPLETED girişte ilerleme 0 ise bölüm sayısı ilerleme olarak kullanılır.
                val progress = if (status == WatchStatus.COMPLETED && media.episodes != null && progressValue == 0) {
                    media.episodes
                } else progressValue
                // Aynı anime birden fazla listede görünürse son giriş geçerli olur.
                // AnimeEntity is a Java class: its 27 arguments go by position (names in comments).
                out[mediaId] = AnimeEntity(
                    media.id,
                    media.title,
                    media.titleNative,
                    media.coverImage, // coverImage
                    media.bannerImage, // bannerImage
                    media.description,
                    media.episodes, // episodesTotal
                    media.format,
                    media.genres.joinToString(","),
                    media.averageScore,
                    media.studio,
                    media.siteUrl,
                    status.dbValue, // status
                    progress,
                    mediaId in favourites, // favorite
                    userScore,
                    (status in setOf(WatchStatus.WATCHING, WatchStatus.PLANNED)), // notify
                    media.nextEpisode,
                    media.nextAiringAt,
                    media.airingStatus,
                    // nextAiringEpisode.episode = N ise N-1 bölüm yayınlanmıştır.
                    ((media.nextEpisode ?: 1) - 1), // lastNotifiedEpisode: the aired ones need no notice
                    now, // addedAt
                    updatedAt, // updatedAt
                    null, // deletedAt
                    true, // dirty: imported rows are new local changes for the next sync
                    notes, // notes
                    watchCount.coerceAtLeast(0), // rewatchCount
                )
            }
        }
        // Rows come out in first-seen order, one per media id.
        return out.values.toList()
    }

    /**
     * Seslendirme sanatçısının profilini ve rol aldığı animeleri çeker;
     * `Staff` düğümü yoksa null döner.
     */
    suspend fun fetchStaff(staffId: Int, perPage: Int): VoiceActorProfile? {
        // characterMedia edges pair each media with the characters this staff member voiced in it,
        // sorted by media popularity.
        val query = "query (\$id: Int, \$perPage: Int) {\n  Staff(id: \$id) {\n    id\n    name { userPreferred native }\n    image { large }\n    characterMedia(sort: POPULARITY_DESC, perPage: \$perPage) {\n      edges {\n        node { id type format seasonYear title { romaji english } coverImage { large } }\n        characters { name { userPreferred } }\n      }\n    }\n  }\n}"
        val body = JSONObject().put("id", staffId).put("perPage", perPage)
        val root = JSONObject(postQuery(query, body))
        // The result is null when the Staff node is absent or when parseVoiceActor rejects it.
        val staffNode = root.optJSONObject("data")?.optJSONObject("Staff") ?: return null
        val actor = AniListParser.parseVoiceActor(staffNode) ?: return null
        val edges = staffNode.optJSONObject("characterMedia")?.optJSONArray("edges")
        // Aynı animedeki roller tek kayıtta birleştirilir; karakter adları tekrarsız tutulur.
        val rolesByMedia = LinkedHashMap<Int, VoiceRole>()
        // If edges is null, the loop bound is 0 and no roles are built.
        for (i in 0 until (edges?.length() ?: 0)) {
            val edge = edges?.optJSONObject(i) ?: continue
            val mediaNode = edge.optJSONObject("node") ?: continue
            // Edges whose node type is not ANIME (or is blank) are skipped, so other media types
            // never produce roles.
            if (AniListParser.optNonBlankString(mediaNode, "type") != "ANIME") continue
            val mediaId = mediaNode.optInt("id")
            val title = mediaNode.optJSONObject("title")
            val characters = edge.optJSONArray("characters")
            // Characters without a non-blank userPreferred name are left out of the list.
            val characterNames = buildList {
                for (j in 0 until (characters?.length() ?: 0)) {
                    characters?.optJSONObject(j)?.optJSONObject("name")
                        ?.let { AniListParser.optNonBlankString(it, "userPreferred") }
                        ?.let(::add)
                }
            }
            // When a media id repeats, the first edge's title, cover, year and format are kept,
            // and only the character names are merged. ["A"] followed by ["A", "B"] gives ["A",
            // "B"].
            val existing = rolesByMedia[mediaId]
            rolesByMedia[mediaId] = if (existing != null) {
                // VoiceRole is a Java class (no copy, no named arguments): rebuilt by position.
                VoiceRole(existing.animeId, existing.title, existing.coverImage, existing.year, existing.format,
                    (existing.characters + characterNames).distinct())
            } else {
                // The title uses english first, then romaji, then the "—" placeholder, so the
                // field is never null.
                VoiceRole(
                    mediaId, // animeId
                    title?.let { AniListParser.optNonBlankString(it, "english") }
                        ?: title?.let { AniListParser.optNonBlankString(it, "romaji") }
                        ?: "—", // title
                    mediaNode.optJSONObject("coverImage")?.let { AniListParser.optNonBlankString(it, "large") }, // coverImage
                    AniListParser.optNullableInt(mediaNode, "seasonYear"), // year
                    AniListParser.optNonBlankString(mediaNode, "format"), // format
                    characterNames.distinct(), // characters
                )
            }
        }
        // Roles keep the order in which each anime first appeared in the edges.
        val roles = rolesByMedia.values.toList()
        return VoiceActorProfile(actor, roles)
    }

    /**
     * Verilen animeler için karakter adı + Japonca seslendiren kimliklerini 50'lik gruplar halinde getirir.
     *
     * Anahtar: AniList anime ID. Değer: o animedeki karakter/seslendiren eşleşmeleri;
     * boş olabilir.
     */
    suspend fun fetchCharactersByMediaIds(mediaIds: List<Int>): Map<Int, List<VoiceCredit>> {
        // An empty input returns before any request is made.
        if (mediaIds.isEmpty()) return emptyMap()
        // Longer lists are split recursively into a first group of 50 and the rest. 120 ids run as
        // 50, 50 and 20. On a duplicate key the right-hand map's value wins.
        if (mediaIds.size > 50) return fetchCharactersByMediaIds(mediaIds.take(50)) + fetchCharactersByMediaIds(mediaIds.drop(50))
        val query = """
            query (${'$'}ids: [Int], ${'$'}perPage: Int) {
              Page(page: 1, perPage: ${'$'}perPage) {
                media(id_in: ${'$'}ids, type: ANIME) {
                  id
                  characters(sort: [ROLE, RELEVANCE], perPage: 25) {
                    edges { node { id name { userPreferred } } voiceActors(language: JAPANESE) { id } }
                  }
                }
              }
            }
        """.trimIndent()
        // perPage en fazla 50 olarak gönderilir.
        val body = JSONObject()
            .put("ids", JSONArray(mediaIds))
            .put("perPage", if (mediaIds.size > 50) 50 else mediaIds.size)
        val response = postQuery(query, body)
        // A response without data.Page.media gives an empty map for this group.
        val rootNode = JSONObject(response).optJSONObject("data")?.optJSONObject("Page")?.optJSONArray("media")
            ?: return emptyMap()
        val out = LinkedHashMap<Int, List<VoiceCredit>>()
        for (i in 0 until rootNode.length()) {
            val n = rootNode.optJSONObject(i) ?: continue
            // A missing id becomes key 0 through optInt.
            val mediaId = n.optInt("id")
            val chars = n.optJSONObject("characters")?.optJSONArray("edges")
            val credits = mutableListOf<VoiceCredit>()
            for (j in 0 until (chars?.length() ?: 0)) {
                val edge = chars?.optJSONObject(j) ?: continue
                val node = edge.optJSONObject("node") ?: continue
                // Characters without a usable name are skipped, and so are characters with no
                // voiceActors array.
                val charName = node.optJSONObject("name")
                    ?.let { AniListParser.optNonBlankString(it, "userPreferred") } ?: continue
                val charId = node.optInt("id")
                val vas = edge.optJSONArray("voiceActors") ?: continue
                for (k in 0 until vas.length()) {
                    val va = vas.optJSONObject(k) ?: continue
                    val vaId = va.optInt("id")
                    // Voice actors with a missing or non-positive id are skipped.
                    if (vaId <= 0) continue
                    // One credit is added per voice actor, so a character with two Japanese voice
                    // actors gives two credits.
                    credits.add(VoiceCredit(charName, vaId, charId))
                }
            }
            // Every returned media gets an entry, including an empty list when no credits qualify.
            out[mediaId] = credits
        }
        return out
    }

    /**
     * The set holds 408, 502, 503 and 504; 429 and 500 are not in it.
     */
    companion object {
        /** Geçici hata sayılan HTTP durum kodları. */
        val retryStatusCodes = setOf(408, 502, 503, 504)
    }
}

/**
 * Tek sorguyla çekilen medya, karakterler, ilişki zinciri ve öneriler.
 */
data class DetailBundle(
    val media: Media?,
    val characters: List<CastMember>,
    val continuity: ChainNode?,
    val recommendations: List<Media>,
)
