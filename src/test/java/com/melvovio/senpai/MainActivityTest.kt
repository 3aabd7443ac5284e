package com.melvovio.senpai

import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.android.controller.ActivityController
import stubserver.StubServer
import testing.ScreenReader

/** MainActivity starts on "discover" with the bottom bar, and turns its intent into navigation. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityTest {
    companion object {
        @JvmStatic @BeforeClass fun startServer() { StubServer.start() }
    }

    private var controller: ActivityController<MainActivity>? = null

    private fun launch(intent: Intent? = null): Pair<MainActivity, ScreenReader> {
        val i = intent ?: Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        val activity = Robolectric.buildActivity(MainActivity::class.java, i).also { controller = it }.setup().get()
        return activity to ScreenReader(activity).also { it.idle(500) }
    }

    private fun intent(block: Intent.() -> Unit) =
        Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).apply(block)

    @Test fun startsOnDiscoverWithTheBottomBar() {
        val (_, screen) = launch()
        val buttons = screen.buttons()
        for (tab in listOf("Discover", "Schedule", "Library", "Profile")) {
            assertTrue("$tab in $buttons", buttons.any { it.contains(tab) })
        }
        assertTrue(buttons.toString(), buttons.single { it.endsWith("[selected]") }.contains("Discover"))
        // the tab's label and the discover screen
        assertEquals(screen.texts().toString(), 2, screen.texts().count { it == "Discover" })
    }

    @Test fun aTabClickNavigates() {
        val (_, screen) = launch()
        screen.click("Library")
        assertTrue(screen.buttons().single { it.endsWith("[selected]") }.contains("Library"))
        assertEquals(2, screen.texts().count { it == "Library" })
        assertEquals(1, screen.texts().count { it == "Discover" })
    }

    @Test fun tabsPopBackToTheStartSoBackReturnsToDiscover() {
        val (activity, screen) = launch()
        screen.click("Library")
        screen.click("Schedule")
        activity.onBackPressedDispatcher.onBackPressed()
        screen.idle()
        assertTrue(screen.buttons().single { it.endsWith("[selected]") }.contains("Discover"))
        assertEquals(2, screen.texts().count { it == "Discover" })
    }

    @Test fun animeIdOpensTheDetailWithoutTheBar() {
        val (activity, screen) = launch(intent { putExtra("animeId", 21) })
        assertTrue(screen.texts().toString(), "Anime details: 21" in screen.texts())
        assertTrue(screen.buttons().none { it.contains("Library") })
        assertEquals(-1, activity.pendingDetailId.value)
    }

    @Test fun profileLinkOpensThePublicProfile() {
        val (activity, screen) = launch(intent { action = Intent.ACTION_VIEW; data = Uri.parse("senpai://profile/u-42") })
        assertTrue(screen.texts().toString(), "Public profile: u-42" in screen.texts())
        assertNull(activity.pendingProfileName.value)
    }

    @Test fun openRouteStatsOpensStats() {
        val (activity, screen) = launch(intent { putExtra("openRoute", "stats") })
        assertTrue(screen.buttons().single { it.endsWith("[selected]") }.contains("Profile"))
        assertEquals(2, screen.texts().count { it == "Profile" })
        assertNull(activity.pendingRoute.value)
    }

    @Test fun aSignInCallbackIsVerifiedAndOpensStats() {
        val (activity, screen) = launch(intent { action = Intent.ACTION_VIEW; data = Uri.parse("senpai://auth-callback#error_description=denied") })
        assertTrue(screen.buttons().single { it.endsWith("[selected]") }.contains("Profile"))
        assertNull(activity.pendingStatsLink.value)
    }

    @Test fun aNewIntentWhileRunningNavigates() {
        val (_, screen) = launch()
        controller!!.newIntent(intent { putExtra("animeId", 7) })
        screen.idle(500)
        assertTrue(screen.texts().toString(), "Anime details: 7" in screen.texts())
    }

    @Test fun linksWithoutAnIdAndOtherHostsAreIgnored() {
        val (activity, _) = launch()
        activity.handleIntent(intent { data = Uri.parse("senpai://profile/") })
        activity.handleIntent(intent { data = Uri.parse("https://profile/x") })
        activity.handleIntent(intent { putExtra("animeId", 0) })
        assertNull(activity.pendingProfileName.value)
        assertEquals(-1, activity.pendingDetailId.value)
    }
}
