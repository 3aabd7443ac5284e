package app.update.tasks

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.airing.AnimeViewModel
import app.airing.googleLogin
import app.ui2.ShareOrOpenHandler
import kotlinx.coroutines.launch

/**
 * The account card's "sign in with Google" button (kind 5): the sync server and key typed in the
 * card are stored, the sign-in page of that server is built (PKCE) and opened in the browser; the
 * browser comes back through senpai://auth-callback, which MainActivity hands to the view model.
 * A failure shows as the card's sync error.
 */
class EmailFieldAction(
    @JvmField val viewModel: AnimeViewModel,
    @JvmField val endpointState: U.Z_2,
    @JvmField val keyState: U.Z_2,
    @JvmField val context: Context,
    @JvmField val kind: Int,
) : s3.a_2 {
    override fun c(): Any {
        val url = (endpointState.value as String).trim()
        val key = (keyState.value as String).trim()
        viewModel.viewModelScope.launch { viewModel.googleLogin(ShareOrOpenHandler(context, 1), url, key) }
        return Unit
    }
}
