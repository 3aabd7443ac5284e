package blocks

import androidx.lifecycle.viewModelScope
import app.airing.AnimeViewModel
import kotlinx.coroutines.launch

/**
 * A sync button's click (TextStyleLambda kind 0 builds it with kind 4): syncs the library now,
 * pulling every remote row (the view model's sync). [busyState] is true while it runs;
 * [errorState] then holds the sync error, or null.
 */
class AnimeStateSync(
    @JvmField val viewModel: AnimeViewModel,
    @JvmField val busyState: runtime.ValueState,
    @JvmField val errorState: runtime.ValueState,
    @JvmField val kind: Int,
) : functions.ActionCallback {
    override fun invoke(): Any {
        when (kind) {
            4 -> {
                busyState.value = true
                viewModel.viewModelScope.launch {
                    viewModel.sync(true)
                    errorState.value = viewModel.syncState.value.error
                    busyState.value = false
                }
            }
            else -> throw IllegalStateException("AnimeStateSync kind $kind")
        }
        return Unit
    }
}
