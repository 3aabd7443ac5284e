package app.airing

internal suspend fun FeedStore.schedule(
    index: Int,
) {
    repository.toggleFavorite(index)
    // Refetch after toggling; if the toggle throws, no refetch happens.
    fetchAll()
}
