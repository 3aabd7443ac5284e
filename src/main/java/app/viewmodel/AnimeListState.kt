package app.viewmodel

import app.anilist.model.HomeSection

/** One home section shown as a paged grid ("see all"): its items so far, the last page loaded. */
data class AnimeListState(
    @JvmField val section: HomeSection? = null,
    @JvmField val items: List<Any?> = emptyList(),
    @JvmField val page: Int = 0,
    @JvmField val hasNext: Boolean = true,
    @JvmField val loading: Boolean = false,
    @JvmField val error: String? = null,
)
