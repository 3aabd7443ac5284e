/*
 * Checks the fuzzy title scoring. Tokenizing lowercases a title and splits it on spaces, and
 * listSimilarity scores those tokens against a candidate title. A typo or a shortened last token
 * lowers the score a little, while one weak token or a null title gives 0.
 */
package app.anilist.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class TitleMatcherTest {
    @Test
    fun nearTitlesScoreHighAndFarTitlesZero() {
        val tokens = TitleMatcher.tokenize("Shingeki no Kyojin")
        assertEquals(listOf("shingeki", "no", "kyojin"), tokens)
        assertEquals(1.0, TitleMatcher.listSimilarity(tokens, "Shingeki no Kyojin: The Final Season"), 1e-9)
        // one typo still matches, the score drops a little
        val typo = TitleMatcher.listSimilarity(TitleMatcher.tokenize("Shingeki no Kyojn"), "Shingeki no Kyojin")
        assertTrue(typo > 0.9 && typo < 1.0)
        // the last token may be typed as a prefix
        assertEquals((1.0 + 1.0 + 0.98) / 3, TitleMatcher.listSimilarity(TitleMatcher.tokenize("shingeki no kyo"), "Shingeki no Kyojin"), 1e-9)
        // one weak token rejects the whole title
        assertEquals(0.0, TitleMatcher.listSimilarity(TitleMatcher.tokenize("Shingeki no Kyojin"), "Sword Art Online"), 0.0)
        assertEquals(0.0, TitleMatcher.listSimilarity(tokens, null), 0.0)
    }

    @Test
    fun levenshteinAndTokenSets() {
        // Kitten to sitting needs 3 edits over a longest length of 7, so the expected score is 1 -
        // 3/7, about 0.571.
        assertEquals(1.0 - 3.0 / 7.0, TitleMatcher.levenshteinSimilarity("kitten", "sitting"), 1e-9)
        assertEquals(1.0, TitleMatcher.tokenSetSimilarity("Kyojin Shingeki", "shingeki no kyojin"), 1e-9)
        assertEquals(StatusLabels.DROPPED, TitleMatcher.findStatus("DROPPED"))
        // findStatus matches the exact enum name only; a different casing falls back to WATCHING.
        assertEquals(StatusLabels.WATCHING, TitleMatcher.findStatus("Dropped"))
    }
}
