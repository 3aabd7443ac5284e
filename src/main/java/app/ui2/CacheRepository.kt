/*
 * Each kind reads and writes the same Boolean-valued state, so the three pieces share one on/off
 * value. Kind 5 only writes false. Kind 6 maps false to keeping the library and true to clearing
 * it. Kind 7 maps false to the sign-in tab and true to the register tab. Any other kind throws
 * when composed.
 */
package app.ui2

import U.ComposerAdapters.composing
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import com.melvovio.senpai.R

/**
 * Composable pieces of the account card bound to one Boolean state (an R8-merged lambda; not the
 * repository of app.cache): kind 5 the sign-out dialog's cancel button, 6 its options (keep the
 * library on this device, or empty it), 7 the sign-in / register tabs.
 */
class CacheRepository(@JvmField val state: U.Z_2, @JvmField val kind: Int) : s3.e_2 {
    override fun invoke(composer: Any?, changed: Any?): Any {
        composing(composer) {
            when (kind) {
                5 -> TextButton(onClick = { state.value = false }) { Text(stringResource(R.string.account_cancel)) }
                6 -> Column {
                    Text(stringResource(R.string.account_sign_out_text))
                    for ((clear, label) in listOf(false to R.string.account_keep_library, true to R.string.account_clear_library)) {
                        // The whole row is the click target and carries the radio role, so the
                        // RadioButton gets onClick = null and has no second handler. Selection
                        // compares the state with each option's Boolean. If the state is null,
                        // neither option shows as selected.
                        Row(
                            Modifier.fillMaxWidth().selectable(state.value == clear, role = Role.RadioButton) { state.value = clear },
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            RadioButton(selected = state.value == clear, onClick = null)
                            Text(stringResource(label))
                        }
                    }
                }
                7 -> {
                    // This cast needs the state to hold a Boolean, and null throws here. The two
                    // Tabs are emitted bare, so they land in whatever layout the caller composes
                    // this body in.
                    val register = state.value as Boolean
                    Tab(selected = !register, onClick = { state.value = false }, text = { Text(stringResource(R.string.account_tab_sign_in)) })
                    Tab(selected = register, onClick = { state.value = true }, text = { Text(stringResource(R.string.account_tab_register)) })
                }
                else -> throw IllegalStateException("CacheRepository kind $kind")
            }
        }
        return Unit
    }
}
