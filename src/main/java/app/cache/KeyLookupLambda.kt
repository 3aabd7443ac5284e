/*
 * Looks up token status through the repository's authConfig using the sync access token.
 */
package app.cache

import anilist.api.McpTokenStatus
import app.sync.SyncConfig

class KeyLookupLambda(private val owner: AnimeRepository) {
    suspend operator fun invoke(sync: SyncConfig): McpTokenStatus = owner.authConfig.fetchMcpTokenStatus(sync.accessToken)
}
