package com.melvovio.senpai

import android.content.Intent
import java.io.File
import org.junit.AfterClass
import org.junit.Before
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer
import testing.FreshStart
import testing.ScreenReader

/**
 * The program in its host: starts the stub server (AniList, sync backend and update manifest on one
 * local port), launches MainActivity under Robolectric, prints what the screen shows (texts, then
 * the buttons of the semantics tree) and saves it as target/start.png.
 *
 *     mvn -B -q test -Dtest=StartMain -Dsurefire.failIfNoSpecifiedTests=false
 *
 * -Dstart.intent.animeId=N, -Dstart.intent.openRoute=R or -Dstart.intent.link=senpai://… start it
 * as the widget, a notification or a link would.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w393dp-h851dp-xhdpi")
class StartMain {
    companion object {
        @JvmStatic @BeforeClass fun startServer() { println("stub server: " + StubServer.start()) }
        @JvmStatic @AfterClass fun stopServer() { StubServer.stop() }
    }

    @Before fun freshStart() = FreshStart.reset()

    @Test fun run() {
        System.setProperty("robolectric.pixelCopyRenderMode", "hardware")
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        System.getProperty("start.intent.animeId")?.let { intent.putExtra("animeId", it.toInt()) }
        System.getProperty("start.intent.openRoute")?.let { intent.putExtra("openRoute", it) }
        System.getProperty("start.intent.link")?.let { intent.setAction(Intent.ACTION_VIEW).setData(android.net.Uri.parse(it)) }
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val screen = ScreenReader(activity)
        // let the first loads (network and database, on real threads) come in: until the screen
        // has stayed the same for a second, at most 10 s
        var last = emptyList<String>()
        var same = 0
        for (i in 0 until 100) {
            Thread.sleep(100)
            screen.idle(100)
            val now = screen.texts()
            same = if (now == last) same + 1 else 0
            last = now
            if (same >= 10) break
        }
        val texts = screen.texts()
        val buttons = screen.buttons()
        println("== texts")
        texts.forEach { println("  $it") }
        println("== buttons")
        buttons.forEach { println("  [$it]") }
        val png = screen.png(File("target/start.png"))
        println("== screenshot: ${png.path} (${activity.window.decorView.width}x${activity.window.decorView.height})")
        assertTrue("nothing on screen", texts.isNotEmpty())
    }
}
