package app.sync

import androidx.datastore.preferences.core.edit
import app.datastore.DataStoreEdits
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SyncStoreTest {
    private val context = RuntimeEnvironment.getApplication()
    private val store = SyncStore(context)
    private val key21 = "k".repeat(21)

    private fun config(url: String, apiKey: String) =
        SyncConfig(url, apiKey, "", "", "", "", 0L, 0L, true, false)

    @Before
    fun emptyStore() = runBlocking<Unit> { context.dataStore.edit { it.clear() } }

    @Test
    fun credentialsNeedAnHttpUrlAndAKeyLongerThanTwentyCharacters() {
        assertTrue(config("https://sync.example.org", key21).hasCredentials())
        assertTrue(config("http://10.0.2.2:8080", key21).hasCredentials())
        assertFalse(config("https://sync.example.org", "k".repeat(20)).hasCredentials())
        assertFalse(config("sync.example.org", key21).hasCredentials())
        assertFalse(config("", "").hasCredentials())
    }

    @Test
    fun nothingStoredGivesNoCredentialsNoSessionAndAutoSyncOn() = runBlocking {
        val config = store.config.first()
        assertFalse(config.hasCredentials())
        assertFalse(config.hasSession)
        assertFalse(config.isLoggedIn())
        assertTrue(config.autoSync)
        assertEquals(0L, config.lastPull)
    }

    @Test
    fun storedTokensGiveASessionAndClearedTokensEndIt() = runBlocking {
        context.dataStore.edit {
            it[SyncStore.URL] = "https://sync.example.org"
            it[SyncStore.API_KEY] = key21
            it[SyncStore.ACCESS_TOKEN] = "access-1"
            it[SyncStore.REFRESH_TOKEN] = "refresh-1"
            it[SyncStore.USER_ID] = "user-7"
            it[SyncStore.EMAIL] = "a@b.c"
            it[SyncStore.LAST_PULL] = 1_000L
            it[SyncStore.LAST_SYNC_AT] = 2_000L
        }
        val signedIn = store.config.first()
        assertTrue(signedIn.hasCredentials())
        assertTrue(signedIn.hasSession)
        assertEquals("access-1", signedIn.accessToken)
        assertEquals("refresh-1", signedIn.refreshToken)
        assertEquals("user-7", signedIn.userId)
        assertEquals("a@b.c", signedIn.email)
        assertEquals(1_000L, signedIn.lastPull)
        assertEquals(2_000L, signedIn.lastSyncTime)

        context.dataStore.edit {
            it.remove(SyncStore.ACCESS_TOKEN)
            it.remove(SyncStore.REFRESH_TOKEN)
        }
        val signedOut = store.config.first()
        assertFalse(signedOut.hasSession)
        assertEquals("", signedOut.accessToken)
        assertEquals("", signedOut.refreshToken)
        // The endpoint stays, so the user can sign in again.
        assertTrue(signedOut.hasCredentials())
    }

    @Test
    fun thePublicFlagSetThroughSetPublicActionIsReadBack() = runBlocking {
        DataStoreEdits.edit(SyncStorage.getDataStore2(context), SetPublicAction(true, null))
        assertTrue(store.config.first().updatesEnabled)
        DataStoreEdits.edit(SyncStorage.getDataStore2(context), SetPublicAction(false, null))
        assertFalse(store.config.first().updatesEnabled)
    }
}
