/*
 * Robolectric tests for AiringWorker and WatchedReceiver. Rows are written through the repository
 * DAO, and doWork is called directly with hand-built WorkerParameters. Posted notifications are
 * read off the shadowed NotificationManager, and the Watched action is followed through its
 * PendingIntent back to the database. Scheduling is checked against a TestWorkManagerImpl
 * installed as WorkManager's delegate, which tearDown clears along with the database and the stub
 * server.
 */
package com.melvovio.senpai.work

import android.Manifest
import testsupport.closeAppDatabase
import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.TestWorkManagerImpl
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.data.local.AnimeEntity
import com.melvovio.senpai.data.local.AppDatabase
import common.EnumLookup
import di.appContainer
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
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.util.UUID
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class AiringWorkerTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Runs each task on the calling thread, so work has finished when the call returns.
     */
    private val direct = Executor { it.run() }
    private val now = System.currentTimeMillis()
    private val repository get() = app.appContainer().repository

    @Before
    fun setUp() {
        StubServer.start()
        // Granted so the runtime notification permission does not block posting.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @After
    fun tearDown() {
        closeAppDatabase()
        app.deleteDatabase(EnumLookup.DATABASE_NAME)
        StubServer.stop()
        // Undoes the delegate installed in the scheduling test.
        WorkManagerImpl.setDelegate(null)
    }

    /** A library row with notifications [notify]; episode [next] airs at [airingAt] (epoch seconds). */
    private fun anime(id: Int, title: String, progress: Int, next: Int, airingAt: Long, notify: Boolean = true, lastNotified: Int = progress) =
        AnimeEntity(
            id, title, null, null, null, null, 12, "TV", "Action", 80, null, null, "WATCHING",
            progress, false, null, notify, next, airingAt, "RELEASING", lastNotified, 500L,
            1_000L, null, false, null, 0,
        )

    /**
     * Runs suspend DAO calls on Dispatchers.IO and blocks for the result.
     */
    private fun <T> onDb(block: suspend () -> T): T = runBlocking { withContext(Dispatchers.IO) { block() } }

    private fun runWorker(): ListenableWorker.Result {
        // The progress and foreground updaters throw, so the test fails if the worker reports
        // progress or asks to run in the foreground.
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            direct, WorkManagerTaskExecutor(direct), WorkerFactory.getDefaultWorkerFactory(),
            ProgressUpdater { _, _, _ -> error("unused") }, ForegroundUpdater { _, _, _ -> error("unused") },
        )
        // Calls doWork directly, outside any WorkManager scheduling.
        return runBlocking { AiringWorker(app, params).doWork() }
    }

    private val manager get() = app.getSystemService(NotificationManager::class.java)
    private val notificationManager get() = shadowOf(manager)

    @Test
    fun newlyAiredEpisodePostsOneNotificationAndNotTwice() {
        onDb {
            // Episode 4 of id 21 aired a minute ago; id 22's next episode is tomorrow; id 23 has notifications off.
            repository.animeDao.upsert(anime(21, "Frieren", progress = 3, next = 4, airingAt = now / 1000 - 60))
            repository.animeDao.upsert(anime(22, "Dandadan", progress = 3, next = 4, airingAt = now / 1000 + 86_400))
            repository.animeDao.upsert(anime(23, "Muted", progress = 3, next = 4, airingAt = now / 1000 - 60, notify = false))
        }

        assertEquals(ListenableWorker.Result.success(), runWorker())
        val posted = notificationManager.allNotifications
        // Only id 21 qualifies: its episode 4 has aired and lastNotified is 3; id 22 has not
        // aired, and id 23 has notify off.
        assertEquals(1, posted.size)
        // The notification is posted under the anime id.
        val notification = notificationManager.getNotification(21)
        assertEquals("Frieren", shadowOf(notification).contentTitle)
        assertEquals("Episode 4 is out", shadowOf(notification).contentText)
        val watched = shadowOf(notification.actions.single().actionIntent).savedIntent
        assertEquals("Watched", notification.actions.single().title)
        assertEquals("com.melvovio.senpai.work.WatchedReceiver", watched.component!!.className)
        assertEquals(21, watched.getIntExtra("animeId", -1))
        assertEquals(21, shadowOf(notification.contentIntent).savedIntent.getIntExtra("animeId", -1))
        // Recording episode 4 as notified is what stops the second run from posting again.
        assertEquals(4, onDb { repository.animeDao.findById(21)!!.lastNotifiedEpisode })

        // The same episode is not announced again.
        manager.cancelAll()
        // Same rows, lastNotified now 4, so nothing is posted.
        assertEquals(ListenableWorker.Result.success(), runWorker())
        assertTrue(notificationManager.allNotifications.isEmpty())
    }

    @Test
    fun watchedActionRaisesProgressAndCancelsTheNotification() {
        onDb { repository.animeDao.upsert(anime(21, "Frieren", progress = 3, next = 4, airingAt = now / 1000 - 60)) }
        runWorker()
        val action = notificationManager.getNotification(21).actions.single()

        // The action's broadcast reaches WatchedReceiver (manifest), which works off the main thread.
        action.actionIntent.send()
        // The receiver finishes off the main thread, so the loop below polls the database for up
        // to 5 s of real time.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val deadline = System.currentTimeMillis() + 5_000
        while (onDb { repository.animeDao.findById(21)!!.progress } == 3 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
        }

        assertEquals(4, onDb { repository.animeDao.findById(21)!!.progress })
        // The receiver also cancels the notification.
        assertEquals(null, notificationManager.getNotification(21))
    }

    @Test
    fun watchedBroadcastWithoutAnIdDoesNothing() {
        onDb { repository.animeDao.upsert(anime(21, "Frieren", progress = 3, next = 4, airingAt = now / 1000 - 60)) }
        runWorker()
        // No animeId extra, so progress and the posted notification must stay as they were.
        app.sendBroadcast(Intent(app, WatchedReceiver::class.java))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(3, onDb { repository.animeDao.findById(21)!!.progress })
        assertEquals(1, notificationManager.allNotifications.size)
    }

    @Test
    fun oneHourlyCheckAndOneCheckAfterTheNextEpisodeAirs() {
        val config = Configuration.Builder().setExecutor(direct).setTaskExecutor(direct).build()
        // Direct executors let enqueue and the work-info queries finish synchronously.
        WorkManagerImpl.setDelegate(TestWorkManagerImpl(app, config, WorkManagerTaskExecutor(direct)))
        val workManager = WorkManager.getInstance(app)
        AiringWorker.schedule(app)
        AiringWorker.schedule(app)
        // Scheduling twice still leaves a single unique periodic entry.
        val periodic = workManager.getWorkInfosForUniqueWork(AiringWorker.WORK_NAME).get().single()
        // 3 600 000 ms is one hour.
        assertEquals(3_600_000L, periodic.periodicityInfo!!.repeatIntervalMillis)

        // A later airing time replaces the pending check; it runs a minute after the episode airs.
        AiringWorker.scheduleNextAiring(app, now / 1000 + 3_600)
        // Airing 7 200 s from now plus the minute after airing gives 7 260 000 ms, less the time
        // since now was read, hence the range.
        AiringWorker.scheduleNextAiring(app, now / 1000 + 7_200)
        fun pending() = workManager.getWorkInfosForUniqueWork(AiringWorker.NEXT_WORK_NAME).get()
            .filter { it.state == WorkInfo.State.ENQUEUED }
        val delay = pending().single().initialDelayMillis
        assertTrue("delay $delay", delay in 7_200_000L..7_260_000L)

        // Nothing left to notify about cancels it.
        AiringWorker.scheduleNextAiring(app, null)
        // A null airing time leaves no enqueued check.
        assertTrue(pending().isEmpty())
    }
}
