/*
 * Updates one item's status by index, then requests a feed refresh.
 */
package app.airing

import app.anilist.model.StatusLabels as Status

internal suspend fun FeedStore.updateItemStatus(index: Int, status: Status) {
    accounts.updateStatus(index, status)
    requestRefresh()
}
