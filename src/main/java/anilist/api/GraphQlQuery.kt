/*
 * Sends one GraphQL POST for an AniListClient2, sharing the client's rate-limit reset time and
 * remaining-request count across calls: both are checked before sending and updated from response
 * headers and 429 replies. The retry loop re-sends transient failures up to two more times with
 * growing delays, turns long 429 waits into RateLimitException, and reads error messages from the
 * GraphQL errors array.
 */
package anilist.api

import kotlinx.coroutines.delay
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.IOException
import kotlin.math.max

internal suspend fun AniListClient2.graphQlQuery(query: String, variables: JSONObject): String {
    val payload = JSONObject()
        .put("query", query)
        .put("variables", variables)
    val request = Request.Builder()
        .url(endpoint)
        .method("POST", payload.toString().toRequestBody("application/json".toMediaType()))
        .header("Accept", "application/json")
        .build()
    // For example, a reset time 2,000 ms ahead delays 2 s, while 4,500 ms ahead throws
    // RateLimitException((4500 + 999) / 1000 = 5).
    val wait = rateLimitResetTime.get() - throttle.now()
    // A long remaining rate-limit block fails immediately instead of waiting.
    if (wait > 3_000L) throw RateLimitException(((wait + 999L) / 1000L).toInt())
    if (wait > 0L) delay(wait)
    else if (rateLimitRemaining.get() in 1..2) delay(650L)

    var attempt = 0
    while (true) {
        attempt++
        val retryDelay: Long = try {
            client.newCall(request).execute().use {
                it.header("X-RateLimit-Remaining")?.toIntOrNull()?.let(rateLimitRemaining::set)
                val retryAfter = it.header("Retry-After")?.toIntOrNull()
                val body = it.body?.string().orEmpty()
                when {
                    it.code == 429 -> {
                        // A missing Retry-After counts as 60 s, with a 1 s floor; for example,
                        // Retry-After 2 on attempt 1 retries after 2,000 ms, but a second 429
                        // stores now + 2,000 as the reset time, so later calls wait or fail.
                        val seconds = max(retryAfter ?: 60, 1)
                        // A small Retry-After is honoured on the first attempt; anything more becomes a rate-limit block.
                        if (attempt == 1 && seconds * 1_000L <= 3_000L) {
                            seconds * 1_000L
                        } else {
                            rateLimitResetTime.set(seconds * 1_000L + throttle.now())
                            throw RateLimitException(seconds)
                        }
                    }
                    // Retry codes wait 500 ms, then 1,000 ms; on the third attempt they reach the
                    // failure branch instead.
                    it.code in AniListClient2.retryStatusCodes && attempt <= 2 -> 500L * attempt
                    !it.isSuccessful -> {
                        val message = graphQlErrorMessage(body) ?: "AniList HTTP ${it.code}"
                        throw IllegalStateException(message)
                    }
                    else -> {
                        // GraphQL errors can also arrive with HTTP 200.
                        val graphQlError = AniListParser.parseErrorMessage(body)
                        if (graphQlError != null) throw IllegalStateException(graphQlError)
                        return body
                    }
                }
            }
        } catch (e: IOException) {
            // IOExceptions retry after 450 ms, then 900 ms; the third failure is rethrown.
            if (attempt > 2) throw e
            450L * attempt
        }
        delay(retryDelay)
    }
}

/**
 * Gives the first error's non-blank message, or null for unparsable JSON or a missing or empty
 * errors array.
 */
private fun graphQlErrorMessage(body: String): String? = runCatching {
    val errors = JSONObject(body).optJSONArray("errors") ?: return@runCatching null
    if (errors.length() == 0) return@runCatching null
    errors.optJSONObject(0)?.optString("message")?.takeIf { it.isNotBlank() }
}.getOrNull()
