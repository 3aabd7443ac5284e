package app.ui2

import U.ComposerAdapters.composing
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import com.melvovio.senpai.R

/** The label of the account card's server-settings toggle (kind 10): the text and an arrow showing whether it is open. */
class ToggleContent(@JvmField val state: U.Z_2, @JvmField val kind: Int) : s3.f_2 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        composing(composer) {
            Text(stringResource(R.string.account_server_settings))
            Icon(if (state.value as Boolean) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown, contentDescription = null)
        }
        return Unit
    }
}
