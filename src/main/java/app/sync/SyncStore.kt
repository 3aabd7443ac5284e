package app.sync

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The sync store's DataStore (file senpai_sync); the same one as SyncStorage.getDataStore2. */
@Suppress("UNCHECKED_CAST")
val Context.dataStore: DataStore<Preferences>
    get() = SyncStorage.getDataStore2(this) as DataStore<Preferences>

/** Whether AniList favourites are synced automatically (written by FlagSetter). */
val SYNC_ANILIST_AUTO_SYNC_FAVOURITES = booleanPreferencesKey("anilist_auto_sync_favourites")

/**
 * The sync code's store: the endpoint and key entered by the user, the session tokens, the
 * pull and sync times and the account switches. [config] reads it; writers edit
 * `context.dataStore` with the keys below.
 */
class SyncStore(val context: Context) : CacheRequest() {

    val config: Flow<SyncConfig> = context.dataStore.data.map { prefs ->
        SyncConfig(
            prefs[URL] ?: "",
            prefs[API_KEY] ?: "",
            prefs[ACCESS_TOKEN] ?: "",
            prefs[REFRESH_TOKEN] ?: "",
            prefs[USER_ID] ?: "",
            prefs[EMAIL] ?: "",
            prefs[LAST_PULL] ?: 0L,
            prefs[LAST_SYNC_AT] ?: 0L,
            prefs[AUTO_SYNC] ?: true,
            prefs[PROFILE_PUBLIC] ?: false
        )
    }

    companion object {
        @JvmField val URL = stringPreferencesKey("sync_url")
        @JvmField val API_KEY = stringPreferencesKey("sync_api_key")
        @JvmField val ACCESS_TOKEN = stringPreferencesKey("access_token")
        @JvmField val REFRESH_TOKEN = stringPreferencesKey("refresh_token")
        @JvmField val USER_ID = stringPreferencesKey("user_id")
        @JvmField val EMAIL = stringPreferencesKey("email")
        @JvmField val LAST_PULL = longPreferencesKey("last_pull")
        @JvmField val LAST_SYNC_AT = longPreferencesKey("last_sync_at")
        @JvmField val AUTO_SYNC = booleanPreferencesKey("auto_sync")
        @JvmField val PROFILE_PUBLIC = booleanPreferencesKey("profile_public")
        @JvmField val MCP_TOKEN = stringPreferencesKey("mcp_token")
    }
}
