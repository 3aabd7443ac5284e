/*
 * Runs the GraphQL client against the stub server, started once for the whole class, and checks
 * ids, fields, order and paging flags against the fixed data it answers with. Each test calls the
 * client inside runBlocking. Error tests queue one failing answer with StubServer.failNext before
 * a call, covering errors in the body, a 503 that is retried and a 429 whose Retry-After blocks
 * later calls of that client.
 */
package anilist.api

import app.anilist.model.AiringSlot
import app.anilist.model.CastMember
import app.anilist.model.Media
import app.anilist.model.SearchFilters
import app.anilist.model.SortOrder
import app.anilist.model.StreamingLink
import app.anilist.model.VoiceRole
import core.RelationRef
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import stubserver.StubServer

// The GraphQL client against the local stub server (senpai.anilist.url), answered from its media.json.
class AniListClient2Test {
    companion object {
        @JvmStatic @BeforeClass fun startServer() { StubServer.start() }
        @JvmStatic @AfterClass fun stopServer() { StubServer.stop() }
    }

    /**
     * JUnit 4 makes a new test instance per test method, so each test gets its own client and any
     * blocked state of one test's client doesn't carry over.
     */
    private val api = AniListClient2(OkHttpClient())

    /**
     * Casts the page's items to a list of Media and keeps only the ids; any other element type
     * throws ClassCastException.
     */
    private fun ids(items: Any?): List<Int> = (items as List<*>).map { (it as Media).id }

    /**
     * The reified T lets the is-check run at runtime: a throwable of type T is returned, any other
     * is rethrown, and a block that finishes normally fails the test.
     */
    private inline fun <reified T : Throwable> failure(block: () -> Unit): T {
        try {
            block()
        } catch (e: Throwable) {
            if (e is T) return e
            throw e
        }
        fail("expected ${T::class.simpleName}")
        // fail never returns, but it is typed as returning Unit, so this throw gives the function
        // its required result type.
        throw AssertionError()
    }

    @Test
    fun searchWithFiltersPagesThroughTheMatches() = runBlocking {
        val filters = SearchFilters(setOf("Drama"), emptySet<String>(), null, null, setOf("TV"), null, SortOrder.RELEVANCE, false, false)
        // Page size 2: page 1 holds 101 and 102 with hasNext set, page 2 holds only 104 with
        // hasNext clear, so three titles match the filters.
        val first = api.searchMedia("hoshi", filters, 1, 2)
        val second = api.searchMedia("hoshi", filters, 2, 2)
        // The movie (103) is not TV and the manga (901) is not ANIME.
        assertEquals(listOf(101, 102), ids(first.items))
        assertTrue(first.hasNext)
        assertEquals(listOf(104), ids(second.items))
        assertFalse(second.hasNext)
        val shards = first.items[0] as Media
        assertEquals("Shards of Stars", shards.title)
        assertEquals("Studio Hoshizora", shards.studio)
        // Only the path's end is compared, so the check doesn't depend on the stub's host and
        // port.
        assertTrue(shards.coverImage!!.endsWith("/img/cover/xl/101.png"))
        val season3 = second.items[0] as Media
        assertEquals("Hoshi no Kakera Season 3", season3.title)
        assertEquals(11, season3.nextEpisode)
    }

    @Test
    fun airingScheduleKeepsTheWindowAndDropsAdultTitles() = runBlocking {
        // Airing times are epoch seconds, so the window is now to now plus 604800 seconds (seven
        // days).
        val now = System.currentTimeMillis() / 1000
        val page = api.fetchAiringSchedules(now, now + 7 * 86_400, 1, 50)
        @Suppress("UNCHECKED_CAST")
        val slots = page.items as List<AiringSlot>
        assertEquals(listOf(241, 152, 104, 141, 221, 301), slots.map { it.media.id })
        // Both bounds are strict, so a slot exactly at either edge would fail the check.
        assertTrue(slots.all { it.airingAt > now && it.airingAt < now + 7 * 86_400 })
        // Comparing with the list sorted by airingAt proves the client keeps ascending airing
        // order.
        assertEquals(slots.sortedBy { it.airingAt }, slots)
        assertEquals(9, slots[0].episode)
        assertFalse(page.hasNext)
    }

    @Test
    fun detailBundleHasCastChainAndRecommendations() = runBlocking {
        val bundle = api.fetchMediaWithExtras(131, 10, 5)!!
        assertEquals("Night Detective", bundle.media!!.title)
        assertEquals("Kyouya can only think clearly after midnight. The city's worst crimes happen at noon.\n\n\"Wake me when it's dark.\"",
            bundle.media!!.description)
        // The detail query adds the trailer and the https links of type STREAMING or INFO.
        assertEquals("https://www.youtube.com/watch?v=nightDet131", bundle.media!!.trailerUrl)
        // Sites are compared as an ordered list, so the client must keep the link order.
        assertEquals(listOf("Crunchyroll", "Netflix", "Official Site"), bundle.media!!.streamingLinks.map { (it as StreamingLink).site })
        val lead = bundle.characters[0]
        assertEquals("Kyouya Shinonome", lead.characterName)
        assertTrue(lead.main)
        // Only the Japanese voice actor is asked for.
        assertEquals("Kouta Minase", lead.voiceActor.name)
        val chain = bundle.continuity!!
        assertEquals(listOf(132), chain.sequels.map { (it as RelationRef).mediaId })
        assertEquals(listOf(133), chain.extras.map { (it as RelationRef).mediaId })
        assertTrue(chain.prequels.isEmpty())
        assertEquals(listOf(132, 181, 161, 101), bundle.recommendations.map { it.id })
    }

    @Test
    fun staffPageMergesRolesPerAnime() = runBlocking {
        val profile = api.fetchStaff(5001, 25)!!
        assertEquals("Aoi Takeda", profile.actor.name)
        @Suppress("UNCHECKED_CAST")
        val roles = profile.roles as List<VoiceRole>
        // One role per anime, in this exact order, even where an actor voices several characters
        // in one title.
        assertEquals(listOf(101, 181, 102, 221, 104, 103, 301), roles.map { it.animeId })
        assertEquals(listOf("Mira Hoshino"), roles[0].characters)
        assertEquals(2019, roles[0].year)
    }

    @Test
    fun userListImportMapsStatusesScoresAndFavourites() = runBlocking {
        // The name is padded with spaces and must still return the user's rows.
        val rows = api.fetchUserList(" Sakura_Fan ").associateBy { it.id }
        // associateBy keeps the last row per id, so this exact key set also shows no title is
        // missing.
        assertEquals(setOf(101, 102, 104, 131, 141, 152, 161, 181, 232), rows.keys)
        val rewatching = rows.getValue(131)
        assertEquals("WATCHING", rewatching.status)
        assertEquals(2, rewatching.rewatchCount)
        assertNull(rewatching.notes)
        assertEquals(10, rewatching.userScore)
        // Completed with progress 0: the episode count becomes the progress.
        assertEquals(12, rows.getValue(102).progress)
        assertEquals(9, rows.getValue(102).userScore)
        assertTrue(rows.getValue(101).favorite)
        assertFalse(rows.getValue(104).favorite)
        assertEquals("PLANNED", rows.getValue(232).status)
        assertTrue(rows.getValue(232).notify)
        assertFalse(rows.getValue(161).notify)
        assertEquals(1_700_000_000_000L, rows.getValue(101).updatedAt)
    }

    @Test
    fun graphQlErrorsBecomeExceptions() = runBlocking {
        // The GraphQL error message becomes the exception's message unchanged.
        assertEquals("Not Found.", failure<IllegalStateException> { runBlocking { api.fetchMedia(424_242) } }.message)
        val bad = failure<IllegalStateException> { runBlocking { api.fetchSeasonalPage("AUTUMN", 2024, 1, 10) } }
        // Only the mention of the MediaSeason type is checked, not the full text of the rejection.
        assertTrue(bad.message!!.contains("MediaSeason"))
        // HTTP 200 whose data fields are all null still counts as an error.
        StubServer.failNext("/", 200, """{"errors":[{"message":"Internal error"}],"data":{"Media":null}}""")
        // The queued failure is used up by this one call.
        assertEquals("Internal error", failure<IllegalStateException> { runBlocking { api.fetchMedia(101) } }.message)
    }

    @Test
    fun serviceUnavailableIsRetried() = runBlocking {
        // One 503 is queued, so the call returns the title only if the client sends the request
        // again.
        StubServer.failNext("/", 503, "{}")
        assertEquals("Sky Whale", api.fetchMedia(251)!!.title)
    }

    @Test
    fun longRetryAfterBlocksLaterCalls() = runBlocking {
        // Retry-After is 30 seconds.
        StubServer.failNext("/", 429, """{"errors":[{"message":"Too Many Requests.","status":429}]}""", "Retry-After", "30")
        failure<RateLimitException> { runBlocking { api.fetchMedia(251) } }
        // The next call fails before sending: the server would have answered it.
        failure<RateLimitException> { runBlocking { api.fetchMedia(251) } }
        // A new client isn't blocked, and the one queued 429 is already used up, so the stub
        // answers normally.
        assertEquals("Sky Whale", AniListClient2(OkHttpClient()).fetchMedia(251)!!.title)
    }
}
