package app.cache

import app.anilist.model.VoiceCredit

class SubmitItemList(private val repository: AnimeRepository) {
    suspend operator fun invoke(mediaIds: List<Int>): Map<Int, List<VoiceCredit>> {
        // The whole id list is handed on, without deduplication; the client batches it by 50.
        return repository.animeApi.fetchCharactersByMediaIds(mediaIds)
    }
}
