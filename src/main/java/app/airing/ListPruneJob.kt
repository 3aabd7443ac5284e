package app.airing

import app.anilist.model.ListEntry
import app.anilist.model.Status
import kotlinx.coroutines.flow.update

internal suspend fun FeedStore.pruneListItem(entry: ListEntry, status: Status) {
    accounts.upsertAnime(entry, status)
    requestRefresh()
    // Removes the entry locally and returns the same state when the id is absent.
    profileListState.update { state ->
        if (state.items.none { it.id == entry.id }) state
        else state.copy(items = state.items.filterNot { it.id == entry.id })
    }
}
