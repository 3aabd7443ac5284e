package app.cache

/**
 * One episode of a title's episode list: its number, when it airs (epoch seconds, only known for
 * the next episode), whether it has aired, and when it was watched (null while unwatched).
 */
data class EpisodeItem(
    val number: Int,
    val airingAt: Long?,
    val aired: Boolean,
    val watchedAt: Long?,
) {
    val watched: Boolean get() = watchedAt != null
}
