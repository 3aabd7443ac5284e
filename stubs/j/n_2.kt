// Stands for AppCompat's AppCompatDelegate statics (per-app locales) under the renamed name j.n_2;
// AppCompat itself is not served, so this does what it does on the platform: b() =
// getApplicationLocales (the application's LocaleManager on API 33+, else the requested list f),
// c() = that LocaleManager (null when there is no application yet), f = the requested locales,
// k = their lock, d = the serial executor that stores them, a() = applyLocalesToActivities (below API
// 33 only AppCompat's own activities take the list; the platform has no such step, so it is kept in f).
package j

import android.app.Application
import android.app.LocaleManager
import android.os.Build

object n_2 {
    @JvmField var f: m1.d_2? = null
    @JvmField val k = Any()
    @JvmField val d = d2.y_2(java.util.concurrent.Executors.newSingleThreadExecutor())

    @JvmStatic
    fun a() {
    }

    @JvmStatic
    fun c(): Any? {
        val app = runCatching {
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application?
        }.getOrNull()
        return app?.getSystemService(LocaleManager::class.java)
    }

    @JvmStatic
    fun b(): m1.d_2 {
        if (Build.VERSION.SDK_INT >= 33) {
            val manager = c() as LocaleManager?
            if (manager != null) return m1.d_2(androidx.core.os.LocaleListCompat.wrap(manager.applicationLocales))
        } else {
            f?.let { return it }
        }
        return m1.d_2.b
    }
}
