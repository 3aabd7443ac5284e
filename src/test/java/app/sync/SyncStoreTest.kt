/*
 * Checks SyncConfig's credential rule and SyncStore's defaults on an empty data store.
 * hasCredentials needs a URL with an http or https scheme and an API key longer than twenty
 * characters. With nothing stored, the config has no credentials and no session, is not logged in,
 * has automatic sync on and a last pull of zero.
 */
package app.sync

import androidx.datastore.preferences.core.edit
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
    /**
     * Exactly 21 characters, one more than the 20 that the rule rejects.
     */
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
        // A host without a scheme fails even with a valid key.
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
}
