/*
 * Loads a user's profile and then their favorites for `key`, publishing one ProfileState to
 * owner.profileFlow. A failed or missing profile ends the job before favorites are requested.
 */
package app.airing

import app.cache.SortComparator
import kotlinx.coroutines.CoroutineScope

class FetchListJob(
    private val owner: FeedStore,
    private val key: String,
) {
    suspend fun CoroutineScope.execute() {
        val profile = runCatching { owner.repository.fetchUserProfile(key) }
        val loadedProfile = profile.getOrNull()
        // Failure is checked before null, so a thrown error reports its message with notFound
        // false.
        if (profile.isFailure) {
            owner.profileFlow.value = ProfileState(
                loading = false,
                notFound = false,
                error = owner.errorMessage(profile.exceptionOrNull()!!),
            )
            return
        }
        if (loadedProfile == null) {
            owner.profileFlow.value = ProfileState(loading = false, notFound = true)
            return
        }

        // If favorites fail, the profile is still published with an empty list and the error
        // message.
        val items = runCatching { owner.repository.fetchUserFavorites(key) }
        val loadedItems = items.getOrDefault(emptyList()).sortedWith(SortComparator(SharedSortMode.Watch))

        owner.profileFlow.value = ProfileState(
            loading = false,
            error = items.exceptionOrNull()?.let { owner.errorMessage(it) },
            displayName = loadedProfile.displayName,
            avatarUrl = loadedProfile.avatarUrl,
            items = loadedItems,
        )
    }
}
