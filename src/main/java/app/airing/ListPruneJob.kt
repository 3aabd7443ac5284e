/*
 * Upserts an entry with its new status, requests a refresh, and drops that entry from the profile
 * library state.
 */
package app.airing

import anilist.api.PublicAnime
import app.anilist.model.Media as ListEntry
import app.anilist.model.StatusLabels as Status
import kotlinx.coroutines.flow.update

internal suspend fun FeedStore.pruneListItem(entry: ListEntry, status: Status) {
    accounts.upsertAnime(entry, status)
    requestRefresh()
    // When no id matches, the same state object is returned and no copy is made.
    profileListState.update { state ->
        if (state.library.none { (it as PublicAnime).id == entry.id }) state
        else state.copy(library = state.library.filterNot { (it as PublicAnime).id == entry.id })
    }
}
