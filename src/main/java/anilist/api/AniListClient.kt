package anilist.api

import app.data.local.AnimeEntity
import app.util.optStringOrNull
import app.util.putOptional
import kotlin.coroutines.startCoroutine
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

// The Java coroutine bodies (PushAnimeChunks, SendJsonRequest, ...) read these fields directly.
class AniListClient(@JvmField val client: OkHttpClient) {
    @JvmField var baseUrl: String = ""
    @JvmField var apiKey: String = ""
    @JvmField val mediaType = "application/json".toMediaType()
    @Volatile @JvmField var ready: Boolean = true

    // Returns null on success, otherwise the HTTP code and response body.
    fun upsertLibrary(accessToken: String, userId: String, rows: List<AnimeEntity>, hasNewPrefs: Boolean): Pair<Int, String>? {
        val arr = JSONArray()
        for (e in rows) {
            val obj = JSONObject()
                .put("user_id", userId)
                .put("id", e.id)
                .put("title", e.title.take(MAX_TITLE_LEN))
            putOptional(obj, "title_native", e.titleNative?.take(MAX_TITLE_LEN))
            putOptional(obj, "cover_image", e.coverImage)
            putOptional(obj, "banner_image", e.bannerImage)
            putOptional(obj, "episodes_total", e.episodesTotal)
            putOptional(obj, "format", e.format)
            obj.put("genres", e.genres.take(MAX_TITLE_LEN))
            putOptional(obj, "average_score", e.averageScore)
            putOptional(obj, "studio", e.studio?.take(MAX_STUDIO_LEN))
            putOptional(obj, "site_url", e.siteUrl)
            obj.put("status", e.status)
                .put("progress", e.progress.coerceAtLeast(0))
                .put("favorite", e.favorite)
            putOptional(obj, "user_score", e.userScore)
                .put("notify", e.notify)
            putOptional(obj, "next_episode", e.nextEpisode)
            putOptional(obj, "next_airing_at", e.nextAiringAt)
            putOptional(obj, "airing_status", e.airingStatus)
                .put("last_notified_episode", e.lastNotifiedEpisode)
                .put("added_at", e.addedAt)
                .put("updated_at", e.updatedAt)
            putOptional(obj, "deleted_at", e.deletedAt)
            // Notes and rewatch count are only sent when the flag is set.
            if (hasNewPrefs) {
                putOptional(obj, "notes", e.notes?.take(MAX_NOTES_LEN))
                obj.put("rewatch_count", e.rewatchCount.coerceAtLeast(0))
            }
            arr.put(obj)
        }

        val body = arr.toString().toRequestBody(mediaType)
        val request = Request.Builder()
            .url("$baseUrl/rest/v1/anime_library?on_conflict=user_id,id")
            .header("apikey", apiKey)
            .header("Authorization", "Bearer $accessToken")
            .header("Content-Type", "application/json")
            .header("Prefer", "resolution=merge-duplicates,return=minimal")
            .method("POST", body)
            .build()

        // execute() blocks the calling thread.
        client.newCall(request).execute().use { resp ->
            if (resp.isSuccessful) return null
            return Pair(resp.code, resp.body?.string().orEmpty())
        }
    }

    fun configure(url: String, key: String) {
        // Trailing slashes are dropped so the appended paths start with a single slash.
        baseUrl = url.trim().trimEnd('/')
        apiKey  = key.trim()
    }

    // ─────────────────────────────────────────────────────────────────────────────
    // Public API
    // ─────────────────────────────────────────────────────────────────────────────

    suspend fun fetchMcpTokenStatus(accessToken: String): McpTokenStatus {
        val raw = withContext(Dispatchers.IO) {
            sendJsonRequest("/rest/v1/rpc/get_mcp_token_status", accessToken, "{}")
        }
        // Unparseable JSON, a non-array response or an empty array all yield the default
        // McpTokenStatus.
        val row = runCatching { JSONArray(raw) }.getOrNull()?.optJSONObject(0) ?: return McpTokenStatus()
        // McpTokenStatus is a Java class: active, tokenPrefix, createdAt, lastUsedAt by position.
        return McpTokenStatus(
            row.optBoolean("active", false),
            row.optStringOrNull("token_prefix"),
            row.optStringOrNull("created_at"),
            row.optStringOrNull("last_used_at"),
        )
    }

    suspend fun rotateMcpToken(accessToken: String): String {
        val raw = withContext(Dispatchers.IO) {
            sendJsonRequest("/rest/v1/rpc/rotate_mcp_token", accessToken, "{}")
        }
        val token = raw.trim()
            .let { value ->
                if (value.startsWith("\"") && value.endsWith("\"") && value.length >= 2) {
                    runCatching { JSONArray("[$value]").getString(0) }.getOrNull()
                } else value
            }
            ?.trim()
            ?.takeIf { it.startsWith("snp_") && it.length >= 16 }
        return token ?: throw ApiException("MCP anahtarı okunamadı")
    }

    // The suspend members below run the Java coroutine bodies of this client.

    /** Upserts [rows] in chunks of 250 (PushAnimeChunks); an ApiException names the failing chunk's error. */
    suspend fun pushAnime(rows: List<AnimeEntity>, accessToken: String, userId: String) {
        runBody<Any?>(PushAnimeChunks(rows, this, accessToken, userId, null))
    }

    /** Library rows changed after [updatedSince] (epoch ms), 500 per page (FetchAnimeLibrary). */
    suspend fun fetchAnime(updatedSince: Long, accessToken: String): List<RemoteRow> =
        runBody(FetchAnimeLibrary(this, updatedSince, accessToken, null))

    /** Sign-up, sign-in or token refresh: POST [body] to the auth [path] (SignUpContinuation). */
    suspend fun requestSession(path: String, body: JSONObject): Session =
        runBody(SignUpContinuation(this, path, body, null))

    suspend fun fetchPublicLibrary(userId: String): List<PublicAnime> =
        runBody(FetchPublicLibrary(userId, this, null))

    suspend fun fetchPublicProfile(userId: String): PublicProfile? =
        runBody(FetchPublicProfile(userId, this, null))

    /** POSTs raw JSON [body] to [path] with the bearer token; returns the response text (SendJsonRequest). */
    suspend fun sendJsonRequest(path: String, accessToken: String, body: String): String =
        runBody(SendJsonRequest(this, path, accessToken, body, null))

    /** The name ApiCallContinuation resumes fetchMcpTokenStatus under. */
    suspend fun performCall(accessToken: String): McpTokenStatus = fetchMcpTokenStatus(accessToken)

    /** The name ApiCallContinuationTwo resumes rotateMcpToken under. */
    suspend fun performRequest(accessToken: String): String = rotateMcpToken(accessToken)

    // Starts a coroutine body through create(), where every renamed SuspendLambda hands its
    // completion on, and runs it on the IO dispatcher (the bodies block on OkHttp).
    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> runBody(body: Any): T = withContext(Dispatchers.IO) {
        suspendCoroutine { cont -> (body as suspend CoroutineScope.() -> T).startCoroutine(this, cont) }
    }

    companion object {
        const val MAX_TITLE_LEN = 500
        const val MAX_STUDIO_LEN = 200
        const val MAX_NOTES_LEN = 2000

        /** The static form PushAnimeChunks calls; the result pair as core.Pair (null = OK). */
        @JvmStatic
        fun upsertLibrary(client: AniListClient, accessToken: String, userId: String, rows: List<AnimeEntity>, hasNewPrefs: Boolean): core.Pair? =
            client.upsertLibrary(accessToken, userId, rows, hasNewPrefs)?.let { core.Pair(it.first, it.second) }
    }
}
