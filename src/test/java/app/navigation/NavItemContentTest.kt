/*
 * Renders the bottom-bar item content under MaterialTheme through ComposeHost and reads back its
 * semantics texts, where content descriptions carry a "cd:" prefix. The icon reports the label as
 * its content description and the badge shows the count. Counts above 99 read "99+" and zero shows
 * no badge. The last test drives the count from snapshot state to check that later values
 * recompose the badge in place.
 */
package app.navigation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.outlined.Home
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import testing.ComposeHost

/** The decompiled bottom-bar item (icon in a BadgedBox with a count badge) rendered by real Compose. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NavItemContentTest {
    /**
     * One item with filled and outlined Home icons serves every test; only the count and colours
     * change.
     */
    private val item = RefreshContinuation("library", 0, Icons.Filled.Home, Icons.Outlined.Home)

    private fun render(count: Int) = ComposeHost {
        MaterialTheme {
            val lambda = c0.b_2.c(1, NavItemContentLambda(count, Color.Red.value.toLong(), true, item, "Library"), currentComposer)
            U.Args.content(lambda)()
        }
    }

    @Test fun badgeShowsCountAndIconItsLabel() {
        // The sort puts the cd: entry first, so the check does not depend on where icon and badge
        // sit in the tree.
        assertEquals(listOf("cd:Library", "7"), render(7).texts().sortedBy { !it.startsWith("cd:") })
    }

    @Test fun countsAbove99ShowAs99Plus() {
        assertTrue(render(120).texts().contains("99+"))
    }

    @Test fun noBadgeForZero() {
        assertEquals(listOf("cd:Library"), render(0).texts())
    }

    @Test fun newCountRecomposesTheBadge() {
        val count = mutableIntStateOf(0)
        val host = ComposeHost {
            MaterialTheme {
                val lambda = c0.b_2.c(1, NavItemContentLambda(count.intValue, 0L, false, item, "Library"), currentComposer)
                U.Args.content(lambda)()
            }
        }
        count.intValue = 3
        // Lets the host recompose after the state write before the texts are read.
        host.idle()
        assertEquals(listOf("cd:Library", "3"), host.texts().sortedBy { !it.startsWith("cd:") })
        count.intValue = 100
        host.idle()
        assertTrue(host.texts().contains("99+"))
    }
}
