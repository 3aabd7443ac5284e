package app.cache

import app.sync.SyncConfig

class KeyLookupLambda(private val owner: CacheRepository) {
    /**
     * Only the access token from the sync config is passed on.
     */
    suspend operator fun invoke(sync: SyncConfig): Boolean = owner.authConfig.fetchMcpTokenStatus(sync.accessToken)
}
