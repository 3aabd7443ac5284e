package testing

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.settings.ThemeDataStore
import app.sync.SyncStorage
import com.melvovio.senpai.data.local.AppDatabase
import common.EnumLookup
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers
import org.robolectric.Shadows.shadowOf

/**
 * Process-wide singletons outlive each test's Application under Robolectric: the database
 * (AppDatabase.instance) and lifecycle's AndroidViewModelFactory instance, which keeps the first
 * Application it was given and would hand it (and its closed database) to the next test's view
 * model. reset() starts a test from an empty database and a factory for its own Application, with
 * Compose's UI dispatcher on this test's main looper (ComposeHost.resetUiDispatcher).
 */
object FreshStart {
    private var storesDir: java.io.File? = null

    @JvmStatic
    fun reset() {
        close()
        RuntimeEnvironment.getApplication().deleteDatabase(EnumLookup.DATABASE_NAME)
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance")
            .apply { isAccessible = true }
            .set(null, null)
        ComposeHost.resetUiDispatcher()
        // The two DataStores are process-wide too: one left waiting on an earlier test's main looper
        // would hold every later edit. Each test opens its own (in its own files directory).
        val dir = RuntimeEnvironment.getApplication().filesDir
        if (dir == storesDir) return
        storesDir = dir
        for (delegate in listOf(ThemeDataStore.themeDataStore, SyncStorage.dataStore)) {
            ReflectionHelpers.setField(delegate, "instance", null)
            ReflectionHelpers.setField(delegate.real, "INSTANCE", null)
        }
    }

    @JvmStatic
    fun close() {
        // Work the app handed to the main looper finishes first (a view-model job's DataStore edit
        // runs its transform there): Robolectric drops the looper's queue between tests, and an edit
        // left waiting would hold the store for the next test.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        AppDatabase.instance?.close()
        AppDatabase.instance = null
    }
}
