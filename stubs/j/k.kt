// Stands for AppCompat's AppCompatDelegate.Api24Impl under its renamed name j.k: a(tags) =
// LocaleList.forLanguageTags (the platform call).
package j

import android.os.LocaleList

object k {
    @JvmStatic
    fun a(tags: String): LocaleList = LocaleList.forLanguageTags(tags)
}
