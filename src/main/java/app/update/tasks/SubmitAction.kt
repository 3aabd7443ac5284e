package app.update.tasks

import androidx.lifecycle.viewModelScope
import app.airing.AnimeViewModel
import app.airing.fetchNetwork
import kotlinx.coroutines.launch

/**
 * The account card's submit button: stores the sync server and key typed in the card, then signs
 * in with the e-mail and password, or creates the account when the register tab is chosen. The
 * view model's sync state shows the progress and the server's error text; a signed-in account
 * syncs at once (the repository's sign-in does).
 */
class SubmitAction(
    @JvmField val viewModel: AnimeViewModel,
    @JvmField val endpointState: U.Z_2,
    @JvmField val keyState: U.Z_2,
    @JvmField val emailState: U.Z_2,
    @JvmField val passwordState: U.Z_2,
    @JvmField val registerState: U.Z_2,
) : s3.a_2 {
    override fun c(): Any {
        val url = (endpointState.value as String).trim()
        val key = (keyState.value as String).trim()
        val email = (emailState.value as String).trim()
        val password = passwordState.value as String
        val register = registerState.value as Boolean
        viewModel.viewModelScope.launch {
            viewModel.repository.saveBackend(url, key)
            viewModel.fetchNetwork(email, password, "", "", register)
        }
        return Unit
    }
}
