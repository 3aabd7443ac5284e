/*
 * Rotates the token through the auth config using the caller's access token, writes the new token
 * with SetEmailAction into the sync data store, then returns it.
 */
package app.cache

import app.datastore.DataStoreEdits
import app.sync.SetEmailAction
import app.sync.SyncConfig
import app.sync.SyncStorage

class QueryStringResult(private val repository: AnimeRepository) : suspend (SyncConfig) -> String {
    override suspend operator fun invoke(config: SyncConfig): String {
        val token = repository.authConfig.rotateMcpToken(config.accessToken)
        DataStoreEdits.edit(SyncStorage.getDataStore2(repository.userSession.context), SetEmailAction(token, null))
        return token
    }
}
