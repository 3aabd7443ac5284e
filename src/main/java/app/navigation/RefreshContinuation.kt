package app.navigation

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * One destination of the bottom navigation bar (the decompiled code names it RefreshContinuation):
 * its route, the string resource of its label, and its icon when selected and when not.
 */
data class RefreshContinuation(
    @JvmField val route: String,
    @JvmField val labelRes: Int,
    @JvmField val selectedIcon: ImageVector,
    @JvmField val unselectedIcon: ImageVector,
)
