/*
 * Delegates to the store's prepare step, adding nothing before or after it.
 */
package app.airing

internal suspend fun FeedStore.prepareState() {
    prepare()
}
