package testsupport

import com.melvovio.senpai.data.local.AppDatabase

/**
 * Closes the app's database between tests. A Room query left running by the previous test may be
 * opening the database on an IO thread; Room's close() holds its close lock while waiting for the
 * open lock, and that opener waits for the close lock, so the two hang. Opening it here first waits
 * for such an opener to finish.
 */
fun closeAppDatabase() {
    AppDatabase.instance?.let { db ->
        runCatching { db.openHelper.writableDatabase }
        db.close()
    }
    AppDatabase.instance = null
}
