/*
 * Checks the year-summary share from a composable drawn into a GraphicsLayer. One
 * hardware-rendered frame records the layer, then the share job runs on the main dispatcher while
 * the test idles the looper. The test then checks the PNG, its pixel width and the chooser's send
 * intent. A second test runs ShareBitmapTask directly on a layer that was never drawn and expects
 * it to fail with no file and no activity.
 */
package app.ui2

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Looper
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.rememberGraphicsLayer
import androidx.compose.ui.unit.dp
import app.graphics.GraphicsLambda
import java.io.File
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import testing.ComposeHost

/**
 * The year-summary share: the cover is drawn into a GraphicsLayer (GraphicsLambda kind 4 in a
 * drawWithContent), and LaunchWidgetUpdate launches the share job (PageNewEpisodeList →
 * ShareBitmapTask): a PNG under cache/shared and an ACTION_SEND chooser with a content:// URI.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShareSummaryTest {
    @Test
    fun shareWritesThePngAndOpensAChooser() {
        // Captured from inside the composition so the test can hand it to the job afterwards.
        var source: ImageSource? = null
        val host = ComposeHost {
            val layer = rememberGraphicsLayer()
            source = ImageSource.of(layer)
            Box(
                androidx.compose.ui.draw.a_2.c(Modifier.size(120.dp, 80.dp), GraphicsLambda(4, source))
                    .background(Color(0xFF3366CC)),
            ) { Text("2025") }
        }
        val activity = host.activity
        // The layer only holds content once a frame is drawn, so this must come before the share
        // job.
        draw(activity)
        val file = File(activity.cacheDir, "shared/senpai_summary_2025.png")
        // Removing any earlier file means the exists check proves this run wrote it.
        file.delete()

        LaunchWidgetUpdate(CoroutineScope(Dispatchers.Main), source!!, activity, 2025).invoke()
        // Dispatchers.Main runs on the paused main looper, so the job only proceeds while the
        // looper is idled: up to 20 rounds of 50 ms, stopping once the file is there.
        repeat(20) { if (!file.exists()) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

        assertTrue(file.exists())
        val bytes = file.readBytes()
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        assertNotNull(bitmap)
        // The width in pixels is 120 dp times the density, within 1 px; at density 2 that is 240.
        assertEquals(activity.resources.displayMetrics.density * 120, bitmap.width.toFloat(), 1f)

        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/png", send.type)
        @Suppress("DEPRECATION")
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", uri.scheme)
        assertEquals("com.melvovio.senpai.updates", uri.authority)
        assertTrue(uri.path!!.endsWith("senpai_summary_2025.png"))
        // Without the grant flag the receiving app could not read the content URI.
        assertTrue(send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }

    /** One frame of the window through the hardware pipeline, as on screen (records the layer). */
    private fun draw(activity: android.app.Activity) {
        // Set before the request so PixelCopy renders through the hardware pipeline.
        System.setProperty("robolectric.pixelCopyRenderMode", "hardware")
        val view = activity.window.decorView
        val frame = android.graphics.Bitmap.createBitmap(view.width, view.height, android.graphics.Bitmap.Config.ARGB_8888)
        android.view.PixelCopy.request(activity.window, frame, {}, android.os.Handler(Looper.getMainLooper()))
        // Idling runs the copy and its callback, posted to the main handler.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Without a drawn layer there is nothing to save: the job fails before writing or sharing. */
    @Test
    fun nothingIsSharedWhenTheLayerWasNeverDrawn() {
        var source: ImageSource? = null
        // The layer is remembered but nothing draws into it.
        val host = ComposeHost { source = ImageSource.of(rememberGraphicsLayer()) }
        val file = File(host.activity.cacheDir, "shared/senpai_summary_7.png")
        file.delete()
        // runCatching keeps the exception thrown by run() so the test can assert on the failure.
        val result = runCatching { kotlinx.coroutines.runBlocking { ShareBitmapTask(source!!, host.activity, 7).run() } }
        assertTrue(result.isFailure)
        assertFalse(file.exists())
        assertEquals(null, shadowOf(host.activity).nextStartedActivity)
    }
}
