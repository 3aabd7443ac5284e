/*
 * Checks that ParseUtils.extractXmlTag gives null rather than an empty string when a list-export
 * element is empty or absent, and also when it is opened but never closed.
 */
package app.anilist.model

import org.junit.Assert.assertNull
import org.junit.Test

class ParseUtilsTest {
    private val anime = """
        <anime>
            <series_animedb_id>5114</series_animedb_id>
            <SERIES_TITLE><![CDATA[Fullmetal Alchemist: Brotherhood]]></SERIES_TITLE>
            <series_episodes>64</series_episodes>
            <my_watched_episodes>64</my_watched_episodes>
            <my_score>10</my_score>
            <my_status>Completed</my_status>
            <my_times_watched>1</my_times_watched>
            <my_comments>Ed &amp; Al &lt;3</my_comments>
            <my_tags></my_tags>
        </anime>
    """.trimIndent()

    @Test
    fun emptyOrMissingTagsGiveNull() {
        assertNull(ParseUtils.extractXmlTag(anime, "my_tags"))
        assertNull(ParseUtils.extractXmlTag(anime, "my_start_date"))
        // The tag is opened but the enclosing element ends before any closing tag.
        assertNull(ParseUtils.extractXmlTag("<anime><series_title>unclosed</anime>", "series_title"))
    }
}
