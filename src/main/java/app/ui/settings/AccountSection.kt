package app.ui.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import app.airing.AnimeViewModel
import app.ui2.AccountContentLambda

/** The account section of the settings (SettingsSections): the account card. */
object AccountSection {
    /**
     * The account card (AccountContentLambda, the card variant): signed in, the sync status, the
     * auto-sync switch, "sync now" and sign out; signed out, Google sign-in, the e-mail form
     * (sign in / register) and the server settings.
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
    }
}
