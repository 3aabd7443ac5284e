/*
 * Drives the update tasks end to end under Robolectric: CheckUpdateTask fills in the offer and
 * clears the checking flag, and DownloadUpdateTask reads the finished system download, verifies it
 * and hands it to the installer. Each test shares the same Compose state holders with the tasks,
 * so the assertions read back what the tasks wrote. Robolectric's DownloadManager fetches nothing
 * itself, so systemDownloads stands in for it. The order a download test needs is: check,
 * startDownload, complete the request in the shadow, then run the task.
 */
package app.update.tasks

import android.app.Application
import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import com.melvovio.senpai.update.StubTls
import com.melvovio.senpai.update.UpdateInfo
import com.melvovio.senpai.update.UpdateManager
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDownloadManager
import stubserver.StubServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class UpdateCardTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var tls: OkHttpClient
    private val manager = UpdateManager(app)

    /**
     * The state holders the tasks write into; the tests seed them and read them back after each
     * run.
     */
    private val info = mutableStateOf<UpdateInfo?>(null)
    /**
     * Starts true so the check test can see the task clear it.
     */
    private val checking = mutableStateOf(true)
    private val downloadId = mutableStateOf(0L)
    private val downloading = mutableStateOf(false)
    /**
     * Starts non-null so a successful download visibly resets it to null.
     */
    private val reason = mutableStateOf<String?>("earlier failure")
    private val file = mutableStateOf<File?>(null)

    @Before
    fun setUp() {
        StubServer.start()
        // Starting the HTTPS listener makes the stub's manifest offer an https apkUrl, and tls is
        // the only client that trusts the stub's certificate.
        tls = StubTls.start()
        // Version code 39 is what the tests expect back from check, and it names the saved file,
        // senpai-39.apk.
        StubServer.setUpdate(39, "1.39.0", "Faster sync")
        // Robolectric numbers downloads from 0, the system's DownloadManager from 1: take id 0.
        app.getSystemService(DownloadManager::class.java).enqueue(DownloadManager.Request(Uri.parse("https://127.0.0.1/")))
    }

    @After
    fun tearDown() = StubServer.stop()

    /** Plays the system download service: fetches the enqueued URL over https into the destination. */
    private fun systemDownloads(id: Long): ByteArray {
        val dm = app.getSystemService(DownloadManager::class.java)
        // The shadow request keeps the URI and destination that startDownload gave the enqueued
        // request; the destination must be set, or the !! below throws.
        val request = Shadow.extract<ShadowDownloadManager.ShadowRequest>(shadowOf(dm).getRequest(id))
        val bytes = tls.newCall(Request.Builder().url(request.uri.toString()).build()).execute().use { it.body.bytes() }
        File(request.destination.path!!).apply { parentFile!!.mkdirs() }.writeBytes(bytes)
        // The task reads this status, so without it the download would not count as finished.
        request.status = DownloadManager.STATUS_SUCCESSFUL
        return bytes
    }

    private fun runDownload() = runBlocking {
        // One blocking run of the task on the shared state; a second call runs it again on
        // whatever state the first left.
        DownloadUpdateTask(manager, info, downloadId, downloading, reason, file).run()
    }

    @Test
    fun checkTaskStoresTheOfferAndClearsTheFlag() {
        runBlocking { CheckUpdateTask(manager, info, checking).run() }
        assertEquals(39, info.value!!.versionCode)
        assertTrue(info.value!!.apkUrl.startsWith("https://"))
        assertFalse(checking.value)
    }

    @Test
    fun downloadsTheApkAndReportsDoneThenInstalls() {
        info.value = runBlocking { manager.check() }
        downloadId.value = manager.startDownload(info.value!!)
        // An id above 0 shows startDownload enqueued a new request, since setUp already took id 0.
        assertTrue(downloadId.value > 0)
        val served = systemDownloads(downloadId.value)
        // Granting install permission before the run lets the task start the installer; the next
        // test leaves it off.
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)

        runDownload()

        assertFalse(downloading.value)
        assertNull(reason.value)
        // The file the task reports holds exactly the bytes the stub served.
        assertArrayEquals(served, file.value!!.readBytes())
        val started = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(UpdateManager.APK_MIME, started.type)
        // The view intent carries a content URI with this authority rather than the raw file path.
        assertEquals("com.melvovio.senpai.updates", started.data!!.authority)
    }

    @Test
    fun doneWithoutInstallPermissionKeepsTheFileOnly() {
        info.value = runBlocking { manager.check() }
        downloadId.value = manager.startDownload(info.value!!)
        systemDownloads(downloadId.value)

        runDownload()

        assertTrue(file.value!!.isFile)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun checksumMismatchFailsAndDropsTheFile() {
        // Swaps in a sha256 of valid form that differs from the served APK's, so the check after
        // the download fails.
        info.value = runBlocking { manager.check() }!!.copy(sha256 = "0".repeat(64))
        downloadId.value = manager.startDownload(info.value!!)
        systemDownloads(downloadId.value)
        val dest = File(app.getExternalFilesDir(UpdateManager.DIR), "senpai-39.apk")
        assertTrue(dest.isFile)

        runDownload()

        assertFalse(downloading.value)
        assertEquals("Checksum mismatch", reason.value)
        // -1 marks the download as failed, which is why the second run below leaves the reason as
        // it was.
        assertEquals(-1L, downloadId.value)
        assertNull(file.value)
        // The mismatching file is deleted from the update directory, not only dropped from state.
        assertFalse(dest.exists())
        // A failed download is not polled again.
        runDownload()
        assertEquals("Checksum mismatch", reason.value)
    }

    @Test
    fun failedSystemDownloadReportsFailed() {
        info.value = runBlocking { manager.check() }
        downloadId.value = manager.startDownload(info.value!!)
        val dm = app.getSystemService(DownloadManager::class.java)
        // Fails the request in the shadow without fetching anything, as if the system download
        // gave up.
        Shadow.extract<ShadowDownloadManager.ShadowRequest>(shadowOf(dm).getRequest(downloadId.value)).status =
            DownloadManager.STATUS_FAILED

        runDownload()

        assertEquals(-1L, downloadId.value)
        assertTrue(reason.value!!.startsWith("Download failed"))
    }
}
