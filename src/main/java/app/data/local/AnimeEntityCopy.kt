package app.data.local

/** Kotlin copy of the Java row: named arguments, each defaulting to this row's value. */
fun AnimeEntity.copy(
    title: String = this.title, titleNative: String? = this.titleNative, coverImage: String? = this.coverImage,
    bannerImage: String? = this.bannerImage, description: String? = this.description,
    episodesTotal: Int? = this.episodesTotal, format: String? = this.format, genres: String = this.genres,
    averageScore: Int? = this.averageScore, studio: String? = this.studio, siteUrl: String? = this.siteUrl,
    status: String = this.status, progress: Int = this.progress, favorite: Boolean = this.favorite,
    userScore: Int? = this.userScore, notify: Boolean = this.notify, nextEpisode: Int? = this.nextEpisode,
    nextAiringAt: Long? = this.nextAiringAt, airingStatus: String? = this.airingStatus,
    lastNotifiedEpisode: Int = this.lastNotifiedEpisode, addedAt: Long = this.addedAt,
    updatedAt: Long = this.updatedAt, deletedAt: Long? = this.deletedAt, dirty: Boolean = this.dirty,
    notes: String? = this.notes, rewatchCount: Int = this.rewatchCount,
): AnimeEntity = AnimeEntity(
    id, title, titleNative, coverImage, bannerImage, description, episodesTotal, format, genres, averageScore,
    studio, siteUrl, status, progress, favorite, userScore, notify, nextEpisode, nextAiringAt, airingStatus,
    lastNotifiedEpisode, addedAt, updatedAt, deletedAt, dirty, notes, rewatchCount,
)
