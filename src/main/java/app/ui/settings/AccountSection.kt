package app.ui.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.airing.AnimeViewModel
import app.ui2.AccountContentLambda
import com.melvovio.senpai.R
import kotlinx.coroutines.launch

/** The account section of the settings (SettingsSections): the account card and the two-step sign-in. */
object AccountSection {
    /**
     * The account card (AccountContentLambda, the card variant): signed in, the sync status, the
     * auto-sync switch, "sync now" and sign out; signed out, Google sign-in, the e-mail form
     * (sign in / register) and the server settings. Below it, while signed out, the two-step
     * sign-in with an authenticator or recovery code.
     */
    @Composable
    fun Account(vm: AnimeViewModel) {
        val config = SettingsSections.syncConfig(vm)
        val sync by vm.syncState.collectAsState()
        val endpoint = SettingsSections.rememberState("")
        val key = SettingsSections.rememberState("")
        val email = SettingsSections.rememberState("")
        val password = SettingsSections.rememberState("")
        val confirm = SettingsSections.rememberState("")
        val account = SettingsSections.rememberState(config)
        val syncHolder = SettingsSections.rememberState(sync)
        val dialog = SettingsSections.rememberState(false)
        val clearLibrary = SettingsSections.rememberState(false)
        val register = SettingsSections.rememberState(false)
        SideEffect {
            account.value = config
            syncHolder.value = sync
        }
        // The stored server and key fill the fields once they are read.
        LaunchedEffect(config.url, config.apiKey) {
            if ((endpoint.value as String).isEmpty()) endpoint.value = config.url
            if ((key.value as String).isEmpty()) key.value = config.apiKey
        }
        val card = AccountContentLambda(vm, endpoint, key, email, account, syncHolder, dialog, clearLibrary, register, password, confirm)
        SettingsSections.CardSurface(c0.b_2.c(-1066036412, card, currentComposer))
        if (!config.isLoggedIn && !(register.value as Boolean)) TwoStepSignIn(vm, endpoint, key, email, password)
    }

    /**
     * The second step of a sign-in for accounts with two-step verification: the code from an
     * authenticator app, or a recovery code, sent with the e-mail and password of the card.
     */
    @Composable
    private fun TwoStepSignIn(vm: AnimeViewModel, endpoint: U.Z_2, key: U.Z_2, email: U.Z_2, password: U.Z_2) {
        val open = remember { mutableStateOf(false) }
        val code = SettingsSections.rememberState("")
        val recovery = SettingsSections.rememberState("")
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            TextButton(onClick = { open.value = !open.value }) { Text(stringResource(R.string.account_code_title)) }
            if (open.value) {
                W3.LabeledField.show(code.value as String, { code.value = it; Unit }, stringResource(R.string.account_code), 3, false, currentComposer)
                W3.LabeledField.show(recovery.value as String, { recovery.value = it; Unit }, stringResource(R.string.account_recovery), 0, false, currentComposer)
                Spacer(Modifier.height(8.dp))
                val ready = (email.value as String).contains('@') && (password.value as String).length >= 6 &&
                    ((code.value as String).isNotBlank() || (recovery.value as String).isNotBlank()) &&
                    (endpoint.value as String).isNotBlank() && (key.value as String).isNotBlank()
                Button(
                    onClick = {
                        vm.viewModelScope.launch {
                            vm.repository.saveBackend((endpoint.value as String).trim(), (key.value as String).trim())
                            vm.signIn((email.value as String).trim(), password.value as String, code.value as String, recovery.value as String, false)
                        }
                    },
                    enabled = ready,
                    modifier = Modifier.fillMaxWidth(),
                ) { Text(stringResource(R.string.account_verify)) }
            }
        }
    }
}
