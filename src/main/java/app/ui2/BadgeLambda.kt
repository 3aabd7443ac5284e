package app.ui2

import U.ComposerAdapters
import U.ComposerAdapters.composing
import U.StateAdapter
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.airing.AnimeViewModel
import app.airing.SyncUiState
import app.navigation.ScreenContent
import app.stats.Heading
import app.sync.SyncConfig
import com.melvovio.senpai.R

/**
 * Kind 7 with a register state: the account card's submit label (the same body as ContentItems'
 * default branch): "please wait" while a sync or sign-in runs, else "create account" on the register
 * tab, else "sign in". Without one (the profile page, LazyListContent2, with the SyncConfig state):
 * kind 7 the page's title, kind 9 the public-profile card.
 */
class BadgeLambda(@JvmField val syncState: U.Z_2, @JvmField val kind: Int, @JvmField val registerState: U.Z_2?) : s3.f_2 {
    constructor(configState: U.Z_2, kind: Int) : this(configState, kind, null)

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        composing(composer) {
            when {
                registerState != null -> {
                    val label = when {
                        (syncState.value as SyncUiState).syncing -> 2131689547
                        registerState.value as Boolean -> 2131689551
                        else -> 2131689848
                    }
                    Text(stringResource(label))
                }
                kind == 7 -> Heading(stringResource(R.string.nav_profile))
                else -> PublicProfileCard(syncState)
            }
        }
        return Unit
    }
}

/**
 * The public-profile card (ScreenContent kind 3), while signed in: the switch that makes this library
 * public (SettingToggleJob → SetProfilePublic), the last error, and while public a button sharing
 * `senpai://profile/<userId>` (ActionRunnerLambda).
 */
@Composable
private fun PublicProfileCard(settings: U.Z_2) {
    val vm: AnimeViewModel = viewModel()
    val error by vm.errorMessage.collectAsState()
    if ((settings.value as SyncConfig?)?.userId.isNullOrEmpty()) return
    val lastError = remember { StateAdapter(mutableStateOf<Any?>(null)) }.apply { value = error }
    val context = LocalContext.current
    val content = remember(context, vm) { ScreenContent(settings, context, vm, lastError) }
    Card(Modifier.fillMaxWidth().padding(16.dp)) {
        Column(Modifier.padding(16.dp)) {
            U.Args.scoped<ColumnScope>(c0.b_2.c(-1871245290, content, ComposerAdapters.wrap(currentComposer)))(this)
        }
    }
}
