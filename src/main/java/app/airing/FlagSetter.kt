/*
 * Writes the enabled flag into the AniList auto-sync favourites preference through the session
 * context's DataStore; invoke delegates to execute.
 */
package app.airing

import androidx.datastore.preferences.core.edit
import app.sync.SYNC_ANILIST_AUTO_SYNC_FAVOURITES
import app.sync.dataStore
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class FlagSetter(
    private val owner: FeedStore,
    private val enabled: Boolean,
    c: Continuation<*>? = null,
) : FeedJob() {
    override suspend fun invoke(p1: CoroutineScope) = execute()

    suspend fun execute() {
        // edit applies the change as one atomic transaction and suspends until it is written. No
        // refresh is requested afterwards.
        owner.repository.userSession.context.dataStore.edit { prefs ->
            prefs[SYNC_ANILIST_AUTO_SYNC_FAVOURITES] = enabled
        }
    }
}
