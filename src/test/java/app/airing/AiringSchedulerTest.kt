/*
 * Runs AiringScheduler once for a stored title whose next episode airs an hour from now, then
 * checks what work it left in WorkManager. setUp starts the stub server and installs a test
 * WorkManager whose executors run on the calling thread, so enqueued work can be queried as soon
 * as execute returns. tearDown closes and deletes the database and removes the delegate, so each
 * test starts empty.
 */
package app.airing

import android.app.Application
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.TestWorkManagerImpl
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.data.local.AnimeEntity
import com.melvovio.senpai.data.local.AppDatabase
import com.melvovio.senpai.work.AiringWorker
import common.EnumLookup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class AiringSchedulerTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Runs each task inline on the calling thread.
     */
    private val direct = Executor { it.run() }

    @Before
    fun setUp() {
        StubServer.start()
        val config = Configuration.Builder().setExecutor(direct).setTaskExecutor(direct).build()
        WorkManagerImpl.setDelegate(TestWorkManagerImpl(app, config, WorkManagerTaskExecutor(direct)))
    }

    @After
    fun tearDown() {
        // Closing the database and clearing the static instance makes the next test open a fresh
        // database instead of the deleted one.
        AppDatabase.instance?.close()
        AppDatabase.instance = null
        app.deleteDatabase(EnumLookup.DATABASE_NAME)
        StubServer.stop()
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun schedulesTheChecksForTheNextAiringAndThenCompletes() {
        val vm = AnimeViewModel(app)
        // Epoch seconds, one hour ahead.
        val airingAt = System.currentTimeMillis() / 1000 + 3_600
        runBlocking {
            withContext(Dispatchers.IO) {
                // The upsert runs on Dispatchers.IO rather than on the test thread.
                vm.repository.animeDao.upsert(
                    AnimeEntity(
                        31, "Frieren", null, null, null, null, 28, "TV", "Action", 80, null, null, "WATCHING",
                        3, false, null, true, 4, airingAt, "RELEASING", 3, 500L, 1_000L, null, false, null, 0,
                    ),
                )
            }
        }
        var completed = false
        // The callback sets completed, which is how the test learns that execute reached its end.
        runBlocking { AiringScheduler(vm, { completed = true }).execute() }

        assertTrue(completed)
        val workManager = WorkManager.getInstance(app)
        assertEquals(1, workManager.getWorkInfosForUniqueWork(AiringWorker.WORK_NAME).get().size)
        val next = workManager.getWorkInfosForUniqueWork(AiringWorker.NEXT_WORK_NAME).get().single()
        assertEquals(WorkInfo.State.ENQUEUED, next.state)
        // The next check is due at the airing time, which is 3,600,000 ms away; the range allows
        // up to one more minute on top.
        assertTrue("delay ${next.initialDelayMillis}", next.initialDelayMillis in 3_600_000L..3_660_000L)
    }
}
