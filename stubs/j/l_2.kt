// Stands for AppCompat's AppCompatDelegate.Api33Impl under its renamed name j.l_2:
// b(localeManager, locales) = localeManagerSetApplicationLocales (the platform LocaleManager call).
package j

import android.app.LocaleManager
import android.os.LocaleList

object l_2 {
    @JvmStatic
    fun b(localeManager: Any, locales: LocaleList) {
        (localeManager as LocaleManager).applicationLocales = locales
    }
}
