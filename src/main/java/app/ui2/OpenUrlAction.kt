package app.ui2

import android.content.Context
import android.content.Intent
import android.net.Uri

/** A click that opens a web address in the browser (kind 1: the settings' link buttons). */
class OpenUrlAction(@JvmField val context: Context, @JvmField val url: String, @JvmField val kind: Int) : s3.a_2 {
    override fun c(): Any {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        return Unit
    }
}
