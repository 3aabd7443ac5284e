/*
 * Runs UpdateWorker's doWork directly against the stub manifest and checks what it posts, what it
 * records in the senpai_update preferences, and that it reports success in every case here,
 * including refused or unreachable manifests. StubTls.start is called only where the manifest
 * should offer an https APK; without it the offer is http. One test swaps in a test WorkManager to
 * check how schedule enqueues the periodic check.
 */
package com.melvovio.senpai.update

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.ProgressUpdater
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.TestWorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class UpdateWorkerTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Runs each task on the calling thread, so the worker and WorkManager finish before the call
     * returns.
     */
    private val direct = Executor { it.run() }

    @Before
    fun setUp() {
        StubServer.start()
        // Granting notification permission lets the worker post, so the tests can count its
        // notifications.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @After
    fun tearDown() {
        StubServer.stop()
        // Removes the test WorkManager that scheduleKeepsOnePeriodicCheck installs, so it cannot
        // leak into later tests.
        WorkManagerImpl.setDelegate(null)
    }

    private fun runWorker(): ListenableWorker.Result {
        // Parameters built by hand around the direct executor; the progress and foreground
        // updaters throw, so a worker that used either would fail the test.
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            direct, WorkManagerTaskExecutor(direct), WorkerFactory.getDefaultWorkerFactory(),
            ProgressUpdater { _, _, _ -> error("unused") }, ForegroundUpdater { _, _, _ -> error("unused") },
        )
        return runBlocking { UpdateWorker(app, params).doWork() }
    }

    private fun notifications() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    /**
     * The version code last announced, or 0 when none was.
     */
    private fun lastNotified() =
        app.getSharedPreferences("senpai_update", Context.MODE_PRIVATE).getInt("last_notified_version", 0)

    @Test
    fun newerVersionPostsOneNotificationAndRecordsIt() {
        StubTls.start()
        StubServer.setUpdate(39, "1.39.0", "Faster sync")

        assertEquals(ListenableWorker.Result.success(), runWorker())
        val posted = notifications()
        assertEquals(1, posted.size)
        assertEquals("Senpai 1.39.0 is available", shadowOf(posted[0]).contentTitle)
        assertEquals("Faster sync", shadowOf(posted[0]).contentText)
        // The announced version is recorded so the next run can compare against it.
        assertEquals(39, lastNotified())

        // The same version is not announced twice.
        runWorker()
        assertEquals(1, notifications().size)
    }

    @Test
    fun blankNotesFallBackToTheDefaultBody() {
        StubTls.start()
        StubServer.setUpdate(40, "1.40.0", "")
        runWorker()
        // With blank notes the body falls back to a fixed text.
        assertEquals("A new version is ready to download.", shadowOf(notifications().single()).contentText)
    }

    @Test
    fun equalVersionPostsNothing() {
        StubTls.start()
        StubServer.setUpdate(38, "1.38.0", "Same build")
        assertEquals(ListenableWorker.Result.success(), runWorker())
        assertTrue(notifications().isEmpty())
        assertEquals(0, lastNotified())
    }

    @Test
    fun manifestWithoutSha256IsRefused() {
        StubTls.start()
        // Reads the stub's own https apkUrl first, so the manifest below differs from a valid one
        // only in lacking sha256.
        val apkUrl = runBlocking { UpdateManager(app).check()!! }.apkUrl
        // failNext answers the next manifest request once, with this body and status 200.
        StubServer.failNext(
            "/update/manifest.json", 200,
            """{"versionCode":41,"versionName":"1.41.0","apkUrl":"$apkUrl","notes":"n"}""",
        )
        assertEquals(ListenableWorker.Result.success(), runWorker())
        assertTrue(notifications().isEmpty())
        assertEquals(0, lastNotified())
    }

    @Test
    fun httpApkUrlIsRefused() {
        // Without the HTTPS listener the stub offers its APK on http only.
        val info = runBlocking { UpdateManager(app).check()!! }
        assertTrue(info.apkUrl.startsWith("http://"))
        assertEquals(64, info.sha256!!.length)

        assertEquals(ListenableWorker.Result.success(), runWorker())
        assertTrue(notifications().isEmpty())
        assertEquals(0, lastNotified())
        // startDownload turns down the http offer with -1.
        assertEquals(-1L, UpdateManager(app).startDownload(info))
    }

    @Test
    fun unreachableManifestEndsAsSuccessWithoutNotifying() {
        StubServer.failNext("/update/manifest.json", 503, "{}")
        // An unreachable manifest still ends as success, so WorkManager does not retry it.
        assertEquals(ListenableWorker.Result.success(), runWorker())
        assertTrue(notifications().isEmpty())
    }

    @Test
    fun scheduleKeepsOnePeriodicCheck() {
        val config = Configuration.Builder().setExecutor(direct).setTaskExecutor(direct).build()
        // Makes WorkManager.getInstance return a test instance whose work runs on the direct
        // executor.
        WorkManagerImpl.setDelegate(TestWorkManagerImpl(app, config, WorkManagerTaskExecutor(direct)))
        UpdateWorker.schedule(app)
        // Scheduling twice must keep a single unique work, not add a second.
        UpdateWorker.schedule(app)

        val infos = WorkManager.getInstance(app).getWorkInfosForUniqueWork(UpdateWorker.WORK_NAME).get()
        val info = infos.single()
        assertEquals(WorkInfo.State.ENQUEUED, info.state)
        // Every 12 hours, only on a connected network and when the battery is not low; charging is
        // not required.
        assertEquals(TimeUnit.HOURS.toMillis(12), info.periodicityInfo!!.repeatIntervalMillis)
        assertEquals(NetworkType.CONNECTED, info.constraints.requiredNetworkType)
        assertTrue(info.constraints.requiresBatteryNotLow())
        assertFalse(info.constraints.requiresCharging())
    }
}
