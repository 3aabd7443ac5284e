package app.navigation

import U.ComposerAdapters.composing
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import app.anilist.model.SearchFilters
import app.anilist.model.SortOrder
import com.melvovio.senpai.R

/**
 * A text label lambda (composer, changed), an R8-merged class chosen by kind: 5, the active sort
 * chip of the search filters ([value] the filters; their sort's name); 6, a sort tab ([value] the
 * sort order).
 */
class ScreenContentLambda(@JvmField val kind: Int, @JvmField val value: Any?) : functions.Function2 {
    override fun invoke(composer: Any?, changed: Any?): Any {
        val sort = when (kind) {
            5 -> (value as SearchFilters).sort
            6 -> value as SortOrder
            else -> throw IllegalStateException("ScreenContentLambda kind $kind")
        }
        composing(composer) { Text(stringResource(labelOf(sort))) }
        return Unit
    }

    companion object {
        /** The display name of a sort order. */
        @JvmStatic
        fun labelOf(sort: SortOrder): Int = when (sort) {
            SortOrder.RELEVANCE -> R.string.sort_relevance
            SortOrder.POPULARITY -> R.string.sort_popularity
            SortOrder.SCORE -> R.string.sort_score
            SortOrder.TRENDING -> R.string.sort_trending
        }
    }
}
