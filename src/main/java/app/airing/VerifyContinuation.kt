package app.airing

internal suspend fun FeedStore.verify(
    query: String,
) {
    val state = syncState
    // Compare-and-set loop sets loading and clears the error without losing a concurrent change.
    while (true) {
        val prev = state.value
        if (state.compareAndSet(prev, prev.copy(isLoading = true, error = null))) break
    }
    // Both outcomes reset isLoading; success stamps lastSync, failure stores the message or
    // fallback text.
    runCatching { repository.syncFeed(query) }
        .onSuccess {
            state.update { current ->
                current.copy(
                    isLoading = false,
                    lastSync = System.currentTimeMillis(),
                )
            }
        }
        .onFailure { throwable ->
            state.update { current ->
                current.copy(
                    isLoading = false,
                    error = throwable.message ?: getText(2131689601),
                )
            }
        }
}
