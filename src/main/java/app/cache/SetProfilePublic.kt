/*
 * Sets the profile's public flag on the server, then mirrors it into the sync data store and
 * returns the updated preferences.
 */
package app.cache

import app.datastore.DataStoreEdits
import androidx.datastore.preferences.core.Preferences
import app.sync.SetPublicAction
import app.sync.SyncConfig
import app.sync.SyncStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class SetProfilePublic(private val repository: AnimeRepository, private val isPublic: Boolean) : suspend (SyncConfig) -> Preferences {
    override suspend operator fun invoke(config: SyncConfig): Preferences {
        withContext(Dispatchers.IO) {
            // The body is a JSON object with one p_public boolean, for example {"p_public":true}
            // when isPublic is true.
            val body = JSONObject().put("p_public", isPublic).toString()
            repository.authConfig.sendJsonRequest("/rest/v1/rpc/set_profile_public", config.accessToken, body)
        }
        return DataStoreEdits.edit(SyncStorage.getDataStore2(repository.userSession.context), SetPublicAction(isPublic, null))
    }
}
