/*
 * Builds four fixed composable bodies for the account card once, as static fields, each wrapped by
 * ComposerAdapters.newLambda with its own key. Three reuse Label, which draws an optional icon and
 * a string resource, and one uses Title, which draws only the sign-out dialog's title. Both run
 * their drawing inside composing(composer) and return Unit.
 */
package app.ui2

import U.ComposerAdapters
import U.ComposerAdapters.composing
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Logout
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Sync
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melvovio.senpai.R

/** The fixed button labels and the dialog title of the account card. */
object AccountComposableSingletons {
    /**
     * A null icon drops both the icon and its 8dp gap, leaving only the text. The text is a string
     * resource id that is resolved on each composition.
     */
    private class Label(private val icon: androidx.compose.ui.graphics.vector.ImageVector?, private val text: Int) : s3.f_2 {
        override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
            composing(composer) {
                if (icon != null) {
                    Icon(icon, contentDescription = null, modifier = Modifier.size(18.dp))
                    Spacer(Modifier.width(8.dp))
                }
                Text(stringResource(text))
            }
            return Unit
        }
    }

    private object Title : s3.e_2 {
        override fun invoke(composer: Any?, changed: Any?): Any {
            composing(composer) { Text(stringResource(R.string.account_sign_out_title)) }
            return Unit
        }
    }

    /**
     * Each field is created once, when the object is initialised. Every field reads its content
     * from the Label or Title it is given, and these hold no mutable state.
     */
    @JvmField val syncButtonContent: c0.a_2 = ComposerAdapters.newLambda(-1183474501, false, Label(Icons.Filled.Sync, R.string.account_sync_now))

    @JvmField val dialogButtonContent: c0.a_2 = ComposerAdapters.newLambda(1706541217, false, Label(Icons.AutoMirrored.Filled.Logout, R.string.account_sign_out))

    @JvmField val dialogTitle: c0.a_2 = ComposerAdapters.newLambda(-1309427050, false, Title)

    @JvmField val loginButtonContent: c0.a_2 = ComposerAdapters.newLambda(1289771349, false, Label(Icons.Filled.AccountCircle, R.string.account_google))
}
