package app.navigation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CalendarMonth
import androidx.compose.material.icons.filled.Explore
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.VideoLibrary
import androidx.compose.material.icons.outlined.CalendarMonth
import androidx.compose.material.icons.outlined.Explore
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material.icons.outlined.VideoLibrary
import com.melvovio.senpai.R

/**
 * The bottom-bar destinations, in bar order (ScreenContent kind 0 draws one item each). "discover"
 * is the start route; "library" and "schedule" carry the badges; "stats" is the profile page (stats,
 * then the settings sections), which the update notification opens.
 */
object NavDestinations {
    @JvmField
    val items: List<RefreshContinuation> = listOf(
        RefreshContinuation("discover", R.string.nav_discover, Icons.Filled.Explore, Icons.Outlined.Explore),
        RefreshContinuation("schedule", R.string.nav_schedule, Icons.Filled.CalendarMonth, Icons.Outlined.CalendarMonth),
        RefreshContinuation("library", R.string.nav_library, Icons.Filled.VideoLibrary, Icons.Outlined.VideoLibrary),
        RefreshContinuation("stats", R.string.nav_profile, Icons.Filled.Person, Icons.Outlined.Person),
    )
}
