/*
 * Checks how SeasonParser numbers a franchise's chain of nodes into season entries and reads a
 * season number out of a title. node builds a ChainNode with year 2020 and empty lists, so only
 * id, format, titles and episode count vary between cases.
 */
package app.anilist.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class SeasonParserTest {
    private fun node(id: Int, format: String?, romaji: String?, english: String? = null, episodes: Int? = 12) =
        ChainNode(id, format, romaji, english, null, episodes, 2020, ArrayList<Any>(), ArrayList<Any>(), ArrayList<Any>())

    @Test
    fun franchiseIsNumberedFromTitlesAndPosition() {
        val entries = SeasonParser.toSeasonEntries(
            listOf(
                node(1, "TV", "Kimetsu no Yaiba"),
                node(2, "MOVIE", "Kimetsu no Yaiba: Mugen Ressha-hen", "Demon Slayer the Movie"),
                node(3, "TV", "Kimetsu no Yaiba: Yuukaku-hen"),
                node(4, "TV", "Kimetsu no Yaiba: Yuukaku-hen Part 2"),
                node(5, "TV", "Shingeki no Kyojin Season 3", english = null),
                node(6, "TV", "Shingeki no Kyojin 3rd Season Part 2"),
                node(7, "TV", "Overlord IV"),
                node(8, "TV", "Kimetsu no Yaiba: Recap", episodes = 1),
                node(9, "OVA", null),
            )
        ).map { it as SeasonEntry }

        assertEquals(listOf(true, false, true, true, true, true, true, false, false), entries.map { it.isSeason })
        assertEquals(listOf(1, null, 2, 2, 3, 3, 4, null, null), entries.map { it.season })
        // As the lists show, ids 1 and 3 are seasons 1 and 2, and id 4 shares season 2 as part 2.
        // Ids 5 and 6 are season 3, with 6 as part 2, and id 7 is season 4 from "IV". The movie,
        // the one-episode recap and the untitled OVA get no number.
        assertEquals(listOf(null, null, null, 2, null, 2, null, null, null), entries.map { it.part })
        assertEquals(MediaKind.MOVIE, entries[1].nonSeasonKind)
        // a one-episode TV entry is a special, not a season
        assertEquals(MediaKind.SPECIAL_EPISODE, entries[7].nonSeasonKind)
        assertEquals(MediaKind.OVA, entries[8].nonSeasonKind)
        // English title first, then romaji, then the placeholder
        assertEquals("Demon Slayer the Movie", entries[1].title)
        // With neither an English nor a romaji title, the placeholder "İsimsiz" is used.
        assertEquals("İsimsiz", entries[8].title)
    }

    @Test
    fun seasonNumberForms() {
        assertEquals(2, SeasonParser.parseSeasonNumber("Mob Psycho 100 2nd Season"))
        assertEquals(4, SeasonParser.parseSeasonNumber("Haikyuu!! season 4"))
        // The Roman numeral X gives 10, while a title with no marker gives null.
        assertEquals(10, SeasonParser.parseSeasonNumber("Gintama X"))
        assertNull(SeasonParser.parseSeasonNumber("Gintama"))
        assertNull(SeasonParser.parseSeasonNumber(null))
    }
}
