package app.ui2

import U.ComposerAdapters.composing
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import app.airing.SyncUiState

/**
 * The account card's submit label (kind 7, the same body as ContentItems' default branch): "please
 * wait" while a sync or sign-in runs, else "create account" on the register tab, else "sign in".
 */
class BadgeLambda(@JvmField val syncState: U.Z_2, @JvmField val kind: Int, @JvmField val registerState: U.Z_2) : s3.f_2 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        composing(composer) {
            val label = when {
                (syncState.value as SyncUiState).syncing -> 2131689547
                registerState.value as Boolean -> 2131689551
                else -> 2131689848
            }
            Text(stringResource(label))
        }
        return Unit
    }
}
