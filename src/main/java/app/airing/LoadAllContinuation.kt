/*
 * Reloads all feed data by delegating to reload.
 */
package app.airing

internal suspend fun FeedStore.loadAll() {
    reload()
}
