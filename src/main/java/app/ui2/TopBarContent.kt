package app.ui2

import U.ComposerAdapters.composing
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import app.airing.AnimeViewModel
import app.airing.McpUiState
import kotlinx.coroutines.launch
import com.melvovio.senpai.R

/**
 * The confirm button of the account card's sign-out dialog (kind 0): signs out, also emptying the
 * library on this device when that option is chosen, and closes the dialog.
 */
class TopBarContent(
    @JvmField val viewModel: AnimeViewModel,
    @JvmField val optionState: U.Z_2,
    @JvmField val dialogState: U.Z_2,
    @JvmField val kind: Int,
) : s3.e_2 {
    override fun invoke(composer: Any?, changed: Any?): Any {
        composing(composer) {
            TextButton(onClick = {
                val clearLibrary = optionState.value as Boolean
                // The view model's sign-out job (RefreshWidgetContinuation) also redraws the widget
                // and joins the build with it; until then the same steps run here.
                viewModel.viewModelScope.launch {
                    viewModel.repository.signOut(clearLibrary)
                    viewModel.calendarState.value = McpUiState(0)
                }
                dialogState.value = false
            }) { Text(stringResource(R.string.account_sign_out)) }
        }
        return Unit
    }
}
