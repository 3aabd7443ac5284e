package testing

import androidx.lifecycle.ViewModelProvider
import com.melvovio.senpai.data.local.AppDatabase
import common.EnumLookup
import org.robolectric.RuntimeEnvironment

/**
 * Process-wide singletons outlive each test's Application under Robolectric: the database
 * (AppDatabase.instance) and lifecycle's AndroidViewModelFactory instance, which keeps the first
 * Application it was given and would hand it (and its closed database) to the next test's view
 * model. reset() starts a test from an empty database and a factory for its own Application, with
 * Compose's UI dispatcher on this test's main looper (ComposeHost.resetUiDispatcher).
 */
object FreshStart {
    @JvmStatic
    fun reset() {
        close()
        RuntimeEnvironment.getApplication().deleteDatabase(EnumLookup.DATABASE_NAME)
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance")
            .apply { isAccessible = true }
            .set(null, null)
        ComposeHost.resetUiDispatcher()
    }

    @JvmStatic
    fun close() {
        AppDatabase.instance?.close()
        AppDatabase.instance = null
    }
}
