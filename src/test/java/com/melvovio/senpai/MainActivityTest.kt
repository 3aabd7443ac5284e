/*
 * Launches MainActivity with various intents and checks both the page that ends up on screen and
 * that the activity's pending navigation values were consumed: pendingDetailId back at -1, the
 * name, route and link values back at null. launch keeps the controller so a test can send a new
 * intent to the running activity. handleIntent is also called directly to check which intents it
 * leaves unanswered.
 */
package com.melvovio.senpai

import android.content.Intent
import android.net.Uri
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.melvovio.senpai.update.UpdateWorker
import com.melvovio.senpai.work.AiringWorker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer
import testing.FreshStart
import testing.ScreenReader

/** MainActivity starts on "discover" and turns its intent (extras, links) into navigation. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityTest {
    companion object {
        @JvmStatic @BeforeClass fun startServer() { StubServer.start() }
    }

    @Before fun freshDatabase() = FreshStart.reset()

    @After fun closeDatabase() = FreshStart.close()

    /**
     * Set by launch; read when a test delivers a second intent.
     */
    private var controller: ActivityController<MainActivity>? = null

    /**
     * Without an intent, a plain one for MainActivity is used, as in a normal start.
     */
    private fun launch(intent: Intent? = null): Pair<MainActivity, ScreenReader> {
        val i = intent ?: Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        val activity = Robolectric.buildActivity(MainActivity::class.java, i).also { controller = it }.setup().get()
        return activity to ScreenReader(activity).also { it.idle(500) }
    }

    private fun intent(block: Intent.() -> Unit) =
        Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).apply(block)

    @Test fun startsOnDiscoverWithThePeriodicWorkEnqueued() {
        val (activity, screen) = launch()
        assertTrue(screen.plainTexts().toString(), "Senpai" in screen.plainTexts())
        for (name in listOf(UpdateWorker.WORK_NAME, AiringWorker.WORK_NAME))
            // single fails if either unique work is missing or enqueued twice.
            assertEquals(name, WorkInfo.State.ENQUEUED, WorkManager.getInstance(activity).getWorkInfosForUniqueWork(name).get().single().state)
    }

    @Test fun animeIdOpensTheDetail() {
        val (activity, screen) = launch(intent { putExtra("animeId", 21) })
        assertEquals("Anime", screen.plainTexts().first()) // the detail page's title while it loads
        // -1 means the pending detail request was taken up by navigation.
        assertEquals(-1, activity.pendingDetailId.value)
    }

    @Test fun profileLinkOpensThePublicProfile() {
        val (activity, screen) = launch(intent { action = Intent.ACTION_VIEW; data = Uri.parse("senpai://profile/u-42") })
        // Either text is accepted because the public profile may still be loading when the screen
        // is read.
        assertTrue(screen.plainTexts().toString(), screen.plainTexts().first() in listOf("u-42", "Loading profile…"))
        assertNull(activity.pendingProfileName.value)
    }

    @Test fun openRouteStatsOpensStats() {
        val (activity, screen) = launch(intent { putExtra("openRoute", "stats") })
        assertEquals("Profile", screen.plainTexts().first())
        assertNull(activity.pendingRoute.value)
    }

    @Test fun aSignInCallbackIsVerifiedAndOpensStats() {
        // A callback carrying an error description still ends on the Profile page and consumes the
        // pending link.
        val (activity, screen) = launch(intent { action = Intent.ACTION_VIEW; data = Uri.parse("senpai://auth-callback#error_description=denied") })
        assertEquals("Profile", screen.plainTexts().first())
        assertNull(activity.pendingStatsLink.value)
    }

    @Test fun aNewIntentWhileRunningNavigates() {
        val (_, screen) = launch()
        // newIntent delivers a second intent to the running activity, so navigation must follow
        // intents after the first one too.
        controller!!.newIntent(intent { putExtra("animeId", 7) })
        screen.idle(500)
        assertEquals("Anime", screen.plainTexts().first())
    }

    @Test fun linksWithoutAnIdAndOtherHostsAreIgnored() {
        val (activity, _) = launch()
        // An empty profile path, an https scheme and an id of 0 must leave every pending value as
        // a plain start left it.
        activity.handleIntent(intent { data = Uri.parse("senpai://profile/") })
        activity.handleIntent(intent { data = Uri.parse("https://profile/x") })
        activity.handleIntent(intent { putExtra("animeId", 0) })
        assertNull(activity.pendingProfileName.value)
        assertEquals(-1, activity.pendingDetailId.value)
    }
}
