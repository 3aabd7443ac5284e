package app.ui2

import androidx.lifecycle.viewModelScope
import app.airing.AnimeViewModel
import app.airing.count
import kotlinx.coroutines.launch

/**
 * The import card's connect button: imports the list named in the field (an AniList user name, or
 * a pasted MyAnimeList XML export) into the library. While it runs the card is busy; then the
 * status line shows [format] with the number of titles written, or [fallback] when none were
 * (LoadingStateUpdater).
 */
class ConnectAction(
    @JvmField val viewModel: AnimeViewModel,
    @JvmField val busyState: U.Z_2,
    @JvmField val statusState: U.Z_2,
    @JvmField val textState: U.Z_2,
    @JvmField val format: String,
    @JvmField val fallback: String,
    @JvmField val okState: U.Z_2,
) : s3.a_2 {
    override fun c(): Any {
        val source = (textState.value as String).trim()
        busyState.value = true
        statusState.value = null
        val done = LoadingStateUpdater(format, fallback, busyState as runtime.ComposerValueHolder,
            okState as runtime.ComposerValueHolder, statusState as runtime.ComposerValueHolder, 0)
        viewModel.viewModelScope.launch { viewModel.count(done, source) }
        return Unit
    }
}
