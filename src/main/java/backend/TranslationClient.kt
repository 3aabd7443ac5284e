package backend

import anilist.api.AniListClient
import anilist.api.DescriptionLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

/**
 * Translated synopses from the app's backend: the stored translation first, then the translate
 * function (DescriptionLoader). Uses the same HTTP client, URL and key as the backend client.
 */
class TranslationClient(
    @JvmField val httpClient: OkHttpClient,
    @JvmField val apiKey: String,
    @JvmField val baseUrl: String,
) {
    constructor(api: AniListClient) : this(api.client, api.apiKey, api.baseUrl)

    /** The description of [animeId] in [language] (e.g. "tr"), or null when there is none. */
    @Suppress("UNCHECKED_CAST")
    suspend fun translateDescription(animeId: Int, language: String): String? =
        withContext(
            Dispatchers.IO,
            DescriptionLoader(this, animeId, language, null) as suspend CoroutineScope.() -> String?,
        )
}
