package app.cache

import app.anilist.model.VoiceCredit

class SubmitItemList(private val repository: AnimeRepository) {
    suspend operator fun invoke(mediaIds: List<Int>): Map<Int, List<VoiceCredit>> {
        // The whole id list goes out in one call, without batching or deduplication.
        return repository.animeApi.fetchCharactersByMediaIds(mediaIds)
    }
}
