/*
 * Finds up to six stored title entries whose romaji or English title closely matches the query.
 */
package app.cache

import app.anilist.model.TitleEntry
import app.anilist.model.TitleMatcher

class SearchSimilarItems(private val query: String, private val repository: AnimeRepository) {
    suspend operator fun invoke(): List<TitleEntry> {
        val entries = repository.syncWorker.readEntries()
        val tokens = TitleMatcher.tokenize(query)
        // If the query's tokens, joined together, have fewer than three characters, the search
        // returns nothing.
        if (tokens.joinToString("").length < 3) return emptyList()
        return entries
            .mapIndexedNotNull { index, entry ->
                val score = maxOf(TitleMatcher.listSimilarity(tokens, entry.romaji), TitleMatcher.listSimilarity(tokens, entry.english))
                // The better of the two title scores must reach 0.75, and the stable sort keeps
                // stored order among equal scores.
                if (score >= 0.75) Triple(entry, score, index) else null
            }
            .sortedByDescending { it.second }
            .take(6)
            .map { it.first }
    }
}
