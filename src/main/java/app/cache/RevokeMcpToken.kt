/*
 * Revokes the token on the server by sending an empty JSON body, then writes an empty value with
 * SetEmailAction and returns the updated preferences.
 */
package app.cache

import app.datastore.DataStoreEdits
import androidx.datastore.preferences.core.Preferences
import app.sync.SetEmailAction
import app.sync.SyncConfig
import app.sync.SyncStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RevokeMcpToken(private val repository: AnimeRepository) : suspend (SyncConfig) -> Preferences {
    override suspend operator fun invoke(config: SyncConfig): Preferences {
        // The request runs on the IO dispatcher, and the local edit happens only if the request
        // returns without throwing.
        withContext(Dispatchers.IO) {
            repository.authConfig.sendJsonRequest("/rest/v1/rpc/revoke_mcp_token", config.accessToken, "{}")
        }
        return DataStoreEdits.edit(SyncStorage.getDataStore2(repository.userSession.context), SetEmailAction("", null))
    }
}
