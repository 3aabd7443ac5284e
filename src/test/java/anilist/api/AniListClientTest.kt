/*
 * Tests the backend client's sign-up, sign-in and refresh, row push and pull, public profile,
 * token and translation calls against the stub server. Each test signs up a fresh account with a
 * random email, so tests never share rows. Tests that switch the stub's backend into another state
 * (legacy schema, token lifetime) put it back in a finally block so later tests run against the
 * defaults.
 */
package anilist.api

import app.data.local.AnimeEntity
import backend.TranslationClient
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import stubserver.StubServer
import java.util.UUID

// The backend client against the stub server's Supabase-style paths (URL and key as a user enters them).
class AniListClientTest {
    companion object {
        @JvmStatic @BeforeClass fun startServer() { StubServer.start() }
        @JvmStatic @AfterClass fun stopServer() { StubServer.stop() }
    }

    /**
     * The base URL ends in a slash and a space, and every request path below still has to reach
     * the stub.
     */
    private val api = AniListClient(OkHttpClient()).apply { configure(StubServer.url() + "/ ", StubServer.ANON_KEY) }

    /**
     * A random UUID in the email means repeated sign-ups never collide on an existing account.
     */
    private fun signUp(): Session = runBlocking {
        val body = JSONObject().put("email", "u${UUID.randomUUID()}@example.com").put("password", "secret-pass")
        api.requestSession("/auth/v1/signup", body)
    }

    /**
     * Only id, updatedAt and notes vary; every row is built with dirty set, which the pull test
     * checks is cleared.
     */
    private fun entity(id: Int, updatedAt: Long, notes: String? = null) = AnimeEntity(
        id, "Title $id", null, "https://img/$id.png", null, "not sent", 12, "TV", "Drama,Sci-Fi", 80, "Studio", null,
        "WATCHING", 3, true, 8, true, 4, 1_800_000_000L, "RELEASING", 3, 1_000L, updatedAt, null, true, notes, 1,
    )

    /**
     * Catches only ApiException; any other exception propagates, and a block that finishes
     * normally fails the test.
     */
    private fun apiError(block: suspend () -> Unit): ApiException {
        try {
            runBlocking { block() }
        } catch (e: ApiException) {
            return e
        }
        fail("expected ApiException")
        throw AssertionError()
    }

    @Test
    fun signUpSignInAndRefresh() = runBlocking {
        val email = "reader${UUID.randomUUID()}@example.com"
        val created = api.requestSession("/auth/v1/signup", JSONObject().put("email", email).put("password", "secret-pass"))
        assertEquals(email, created.email)
        val signedIn = api.requestSession("/auth/v1/token?grant_type=password", JSONObject().put("email", email).put("password", "secret-pass"))
        assertEquals(created.userId, signedIn.userId)
        // A refresh keeps the same userId as the sign-up and the sign-in.
        val refreshed = api.requestSession("/auth/v1/token?grant_type=refresh_token", JSONObject().put("refresh_token", signedIn.refreshToken))
        assertEquals(created.userId, refreshed.userId)
        // A refresh token is used up by its refresh.
        val reused = apiError { api.requestSession("/auth/v1/token?grant_type=refresh_token", JSONObject().put("refresh_token", signedIn.refreshToken)) }
        assertEquals(400, reused.statusCode)
        assertEquals("Invalid Refresh Token: Refresh Token Not Found", reused.message)
        assertEquals("Invalid login credentials",
            apiError { api.requestSession("/auth/v1/token?grant_type=password", JSONObject().put("email", email).put("password", "wrong")) }.message)
    }

    @Test
    fun pushedRowsComeBackOnPull() = runBlocking {
        val s = signUp()
        // Two rows are pushed with updatedAt 5000 and 9000; a pull from 0 returns both in id
        // order.
        api.pushAnime(listOf(entity(101, 5_000L, "rewatch soon"), entity(131, 9_000L)), s.accessToken, s.userId)
        val rows = api.fetchAnime(0L, s.accessToken)
        assertEquals(listOf(101, 131), rows.map { it.entity.id })
        val first = rows[0]
        assertEquals("Title 101", first.entity.title)
        assertEquals("rewatch soon", first.entity.notes)
        assertEquals(1_800_000_000L, first.entity.nextAiringAt)
        assertTrue(first.hasNotesColumn)
        // The row was pushed with dirty set but comes back clean.
        assertFalse(first.entity.dirty)
        // Only rows changed after the given time come back.
        assertEquals(listOf(131), api.fetchAnime(5_000L, s.accessToken).map { it.entity.id })
    }

    @Test
    fun olderTableWithoutNotesGetsTheRowsWithoutThem() = runBlocking {
        val s = signUp()
        // The legacy schema is switched on before the push, and finally switches it off even when
        // an assertion fails.
        StubServer.backend().setLegacySchema(true)
        try {
            api.pushAnime(listOf(entity(181, 2_000L, "kept locally")), s.accessToken, s.userId)
            assertFalse(api.ready)
            val row = api.fetchAnime(0L, s.accessToken).single()
            assertFalse(row.hasNotesColumn)
            // The notes pushed as text do not come back from a table without the column.
            assertNull(row.entity.notes)
        } finally {
            StubServer.backend().setLegacySchema(false)
        }
    }

    /**
     * No outer runBlocking is used, since signUp and apiError each run their own.
     */
    @Test
    fun rejectedTokensGive401() {
        val s = signUp()
        // Appending one character makes the token invalid, and the stub answers 401.
        assertEquals(401, apiError { api.fetchAnime(0L, s.accessToken + "x") }.statusCode)
        // A negative lifetime makes the issued token already expired; finally restores 3600 even
        // if signUp throws.
        StubServer.backend().setTokenTtlSeconds(-1)
        val expired = try { signUp() } finally { StubServer.backend().setTokenTtlSeconds(3600) }
        val e = apiError { api.pushAnime(listOf(entity(101, 1L)), expired.accessToken, expired.userId) }
        assertEquals(401, e.code)
        assertEquals("JWT expired", e.message)
    }

    @Test
    fun publicProfileAndLibrary() = runBlocking {
        val s = signUp()
        api.pushAnime(listOf(entity(251, 3_000L)), s.accessToken, s.userId)
        // The profile stays null until the set_profile_public call marks it public.
        assertNull(api.fetchPublicProfile(s.userId))
        api.sendJsonRequest("/rest/v1/rpc/set_profile_public", s.accessToken, """{"p_public":true}""")
        assertEquals(s.userId, api.fetchPublicProfile(s.userId)!!.id)
        val library = api.fetchPublicLibrary(s.userId)
        assertEquals(listOf(251), library.map { it.id })
        // The library row keeps the pushed userScore 8 and updatedAt 3000.
        assertEquals(8, library[0].userScore)
        assertEquals(3_000L, library[0].updatedAt)
    }

    @Test
    fun mcpTokenStatusAndRotate() = runBlocking {
        val s = signUp()
        assertFalse(api.fetchMcpTokenStatus(s.accessToken).active)
        val token = api.rotateMcpToken(s.accessToken)
        assertTrue(token.startsWith("snp_"))
        val status = api.fetchMcpTokenStatus(s.accessToken)
        assertTrue(status.active)
        // The status reports the first 8 characters of the rotated token as its prefix.
        assertEquals(token.take(8), status.tokenPrefix)
    }

    @Test
    fun translatedDescriptionStoredFirstThenTranslated() = runBlocking {
        // The translation client works through the same configured client and stub.
        val translations = TranslationClient(api)
        // Checks one stored Turkish text for 101 and a German text for 251 that the stub marks
        // with its language.
        assertTrue(translations.translateDescription(101, "tr")!!.startsWith("Mira okulun"))
        assertTrue(translations.translateDescription(251, "de")!!.startsWith("[de] A whale swims"))
        // A stored blank translation is final.
        assertNull(translations.translateDescription(291, "tr"))
    }
}
