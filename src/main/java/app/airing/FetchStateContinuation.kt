/*
 * Records key as a recent search in preferences.
 */
package app.airing

internal suspend fun FeedStore.saveRecentSearch(
    key: String,
) {
    preferences.addRecentSearch(key)
}
