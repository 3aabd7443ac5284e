/*
 * Checks AniListParser against fixed GraphQL response bodies, with no network or Android runtime
 * involved. Each test passes a raw JSON string straight to one static parser method and asserts on
 * what comes back. The cases cover a page of media mapped to Media objects, entity and tag
 * handling in descriptions, title fallbacks, how the errors array becomes a message, a truncated
 * body, and how relation edges are sorted into prequels, sequels and extras.
 */
package anilist.api

import app.anilist.model.Media
import app.anilist.model.StreamingLink
import org.json.JSONException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class AniListParserTest {
    /**
     * One page holding a single full media object followed by a bare number. The episodes field is
     * an explicit JSON null, and the external links mix repeated sites, a social link and a plain
     * http link.
     */
    private val page = """
        {"data":{"Page":{"pageInfo":{"hasNextPage":true},"media":[
          {"id":21,"title":{"romaji":"One Piece","english":"ONE PIECE","native":"ワンピース"},
           "coverImage":{"extraLarge":"https://img/xl.jpg","large":"https://img/l.jpg"},
           "bannerImage":"https://img/b.jpg",
           "description":"Gold Roger<br><br>Luffy &amp; crew&#x2014;go &#65;<i>!</i>",
           "episodes":null,"format":"TV","source":"MANGA","genres":["Action","Adventure"],
           "averageScore":88,"status":"RELEASING","season":"FALL","seasonYear":1999,
           "siteUrl":"https://anilist.co/anime/21",
           "studios":{"nodes":[{"name":"Toei Animation"}]},
           "nextAiringEpisode":{"episode":1120,"airingAt":1735000000},
           "trailer":{"id":"abc","site":"YouTube"},
           "externalLinks":[
             {"site":"Crunchyroll","url":"https://cr/1","type":"STREAMING"},
             {"site":"Crunchyroll","url":"https://cr/2","type":"STREAMING"},
             {"site":"Twitter","url":"https://t/1","type":"SOCIAL"},
             {"site":"Plain","url":"http://p/1","type":"STREAMING"}]},
          42]}}}
    """.trimIndent()

    @Test
    fun mediaPageIsParsedIntoMedia() {
        // parseMediaPageResult gives the items together with pageInfo.hasNextPage, while
        // parseMediaPage in the later tests gives only the list.
        val result = AniListParser.parseMediaPageResult(page)
        assertTrue(result.hasNext)
        // the bare 42 in the media array is not an object and is skipped
        assertEquals(1, result.items.size)
        val media = result.items[0] as Media
        assertEquals(21, media.id)
        // Both romaji and english titles are present, and the english one is the one kept.
        assertEquals("ONE PIECE", media.title)
        assertEquals("ワンピース", media.titleNative)
        // coverImage takes the extraLarge URL and coverImageLarge takes the large one.
        assertEquals("https://img/xl.jpg", media.coverImage)
        assertEquals("https://img/l.jpg", media.coverImageLarge)
        assertEquals(listOf("Action", "Adventure"), media.genres)
        assertEquals(1120, media.nextEpisode)
        assertEquals(1735000000L, media.nextAiringAt)
        assertEquals("Toei Animation", media.studio)
        assertNull(media.episodes)
        // Traced: the two br tags become two newlines, "&amp;" becomes "&", the hex entity becomes
        // an em dash, "&#65;" becomes "A", and the i tags are dropped so only "!" is left.
        assertEquals("Gold Roger\n\nLuffy & crew\u2014go A!", media.description)
        // A trailer whose site is YouTube becomes a watch URL built from its id.
        assertEquals("https://www.youtube.com/watch?v=abc", media.trailerUrl)
        // one link per site, https only, no social links
        assertEquals(listOf(StreamingLink("Crunchyroll", "https://cr/1")), media.streamingLinks)
    }

    @Test
    fun anEscapedEntityInTheDescriptionIsDecodedOnce() {
        val media = AniListParser.parseMediaPage(
            """{"data":{"Page":{"media":[{"id":1,"description":"Type &amp;#65; or &amp;lt;b&amp;gt;"}]}}}"""
        )
        // "&amp;#65;" becomes "&#65;" and stays that way, so each entity is decoded a single time
        // and its output is not decoded again.
        assertEquals("Type &#65; or &lt;b&gt;", (media[0] as Media).description)
    }

    @Test
    fun titleFallsBackToRomajiThenUntitled() {
        val media = AniListParser.parseMediaPage(
            """{"data":{"Page":{"media":[{"id":1,"title":{"romaji":"Shingeki"}},{"id":2}]}}}"""
        )
        // The second media has no title object at all and gets the literal "Untitled".
        assertEquals(listOf("Shingeki", "Untitled"), media.map { (it as Media).title })
    }

    @Test
    fun graphQlErrorWithNullDataGivesItsMessage() {
        // A message is returned only when data holds no usable result, as with Media being null
        // here.
        assertEquals(
            "Not Found.",
            AniListParser.parseErrorMessage("""{"errors":[{"message":"Not Found."}],"data":{"Media":null}}""")
        )
        // a partial answer with some data is not an error
        assertNull(AniListParser.parseErrorMessage("""{"errors":[{"message":"x"}],"data":{"Media":{"id":1}}}"""))
        // An error object without a message gives the fixed fallback text.
        assertEquals("AniList GraphQL error", AniListParser.parseErrorMessage("""{"errors":[{}],"data":null}"""))
        // an unreadable body is not reported as a GraphQL error
        assertNull(AniListParser.parseErrorMessage("<html>"))
    }

    /**
     * The JSONException from a truncated body reaches the caller instead of producing an empty
     * list.
     */
    @Test(expected = JSONException::class)
    fun malformedBodyThrows() {
        AniListParser.parseMediaPage("{\"data\":")
    }

    @Test
    fun relationsAreGroupedByType() {
        val node = AniListParser.parseMediaRelations(
            """{"data":{"Media":{"id":5,"format":"TV","episodes":12,"title":{"romaji":"R"},"relations":{"edges":[
              {"relationType":"SEQUEL","node":{"id":6,"type":"ANIME","format":"TV"}},
              {"relationType":"SPIN_OFF","node":{"id":7,"type":"ANIME","format":"ONA"}},
              {"relationType":"ADAPTATION","node":{"id":8,"type":"MANGA","format":"MANGA"}},
              {"relationType":"PREQUEL","node":{"id":4,"type":"ANIME","format":"MOVIE"}}]}}}}"""
        )!!
        // Only the anime edges are sorted: PREQUEL and SEQUEL get their own lists, SPIN_OFF lands
        // in extras, and the MANGA adaptation appears in none of them. Each ref keeps the node's
        // id and format.
        assertEquals(listOf(core.RelationRef(4, "MOVIE")), node.prequels)
        assertEquals(listOf(core.RelationRef(6, "TV")), node.sequels)
        assertEquals(listOf(core.RelationRef(7, "ONA")), node.extras)
        assertFalse(node.extras.isEmpty())
    }
}
