package app.airing

/**
 * The discover screen: its four rows (StateUpdater fills them by HomeSection ordinal), [showEmpty]
 * while a first load runs, [refreshing] during a pull-to-refresh, and the load's [errorText].
 */
data class SearchReducer(
    @JvmField val trending: List<*> = emptyList<Any>(),
    @JvmField val releasing: List<*> = emptyList<Any>(),
    @JvmField val top: List<*> = emptyList<Any>(),
    @JvmField val recommended: List<*> = emptyList<Any>(),
    @JvmField val showEmpty: Boolean = false,
    @JvmField val refreshing: Boolean = false,
    @JvmField val errorText: String? = null,
) {
    /** No row holds anything yet. */
    fun hasNoResults() = trending.isEmpty() && releasing.isEmpty() && top.isEmpty() && recommended.isEmpty()

    companion object {
        /** A set mask bit keeps that field from [state]: 1 trending, 2 releasing, 4 top, 8 recommended, 16 showEmpty, 32 refreshing, 64 errorText. */
        @JvmStatic
        fun copy(
            state: SearchReducer, trending: List<*>?, releasing: List<*>?, top: List<*>?, recommended: List<*>?,
            showEmpty: Boolean, refreshing: Boolean, errorText: String?, mask: Int,
        ) = SearchReducer(
            if (mask and 1 != 0) state.trending else trending!!,
            if (mask and 2 != 0) state.releasing else releasing!!,
            if (mask and 4 != 0) state.top else top!!,
            if (mask and 8 != 0) state.recommended else recommended!!,
            if (mask and 16 != 0) state.showEmpty else showEmpty,
            if (mask and 32 != 0) state.refreshing else refreshing,
            if (mask and 64 != 0) state.errorText else errorText,
        )
    }
}
