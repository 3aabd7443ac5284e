package app.airing

internal suspend fun FeedStore.cancel(
    index: Int,
) {
    repository.cancel(index)
    // Refetch after cancelling; if the cancel throws, no refetch happens.
    fetchAll()
}
