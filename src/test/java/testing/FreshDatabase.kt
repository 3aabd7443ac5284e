package testing

import com.melvovio.senpai.data.local.AppDatabase
import common.EnumLookup
import org.robolectric.RuntimeEnvironment

/**
 * The database is a process-wide singleton (AppDatabase.instance) that outlives each test's
 * Application: close it and start from an empty file, so a test sees its own data only.
 */
object FreshDatabase {
    @JvmStatic
    fun reset() {
        AppDatabase.instance?.close()
        AppDatabase.instance = null
        RuntimeEnvironment.getApplication().deleteDatabase(EnumLookup.DATABASE_NAME)
    }

    @JvmStatic
    fun close() {
        AppDatabase.instance?.close()
        AppDatabase.instance = null
    }
}
