/*
 * Saves a batch of list entries through the accounts layer, then requests a feed refresh.
 */
package app.airing

import app.anilist.model.Media as ListEntry
import kotlin.coroutines.Continuation

class BatchSaveJob(o: FeedStore, entries: ArrayList<ListEntry>, c: Continuation<*>?) : FeedJob({ o.saveBatch(entries) })

internal suspend fun FeedStore.saveBatch(entries: ArrayList<ListEntry>) {
    // Any failure is swallowed, so the refresh still runs.
    runCatching { accounts.fetchAnimeBatch(entries) }
    requestRefresh()
}
