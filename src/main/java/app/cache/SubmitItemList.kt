package app.cache

import anilist.api.AniListClient2

class SubmitItemList(private val repository: AnimeRepository) {
    suspend operator fun invoke(mediaIds: List<Int>): AniListClient2 {
        // The whole id list goes out in one call, without batching or deduplication.
        return repository.animeApi.fetchCharactersByMediaIds(mediaIds)
    }
}
