package app.navigation

import U.ComposerAdapters
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melvovio.senpai.R

/**
 * The public-profile card's button label (ScreenContent kind 3; the decompiled card names it
 * ComposeSingletons.buttonContent, a member that class does not have): a share icon and "Share profile link".
 */
object ProfileCardContent {
    private object Label : s3.f_2 {
        override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
            ComposerAdapters.composing(composer) {
                Icon(Icons.Filled.Share, contentDescription = null, modifier = Modifier.size(18.dp))
                Spacer(Modifier.width(8.dp))
                Text(stringResource(R.string.profile_share_link))
            }
            return Unit
        }
    }

    @JvmField
    val buttonContent: c0.a_2 = ComposerAdapters.newLambda(-1050227164, false, Label)
}
