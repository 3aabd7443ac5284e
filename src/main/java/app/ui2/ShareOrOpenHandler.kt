package app.ui2

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * What the account jobs do with the text they get: kind 0 shares it (the access token), any other
 * kind opens it as a link (the Google sign-in page).
 */
class ShareOrOpenHandler(private val context: Context, private val kind: Int) {
    fun handle(text: String) {
        val intent = if (kind == 0) {
            Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null)
        } else {
            Intent(Intent.ACTION_VIEW, Uri.parse(text))
        }
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
