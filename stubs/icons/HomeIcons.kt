// Stands for material-icons' Filled.TrendingUp / Filled.ThumbUp getters under the invented holder
// icons.HomeIcons (the discover feed's section icons, as the renamed vector.ImageVector).
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ThumbUp
import androidx.compose.material.icons.filled.TrendingUp

object HomeIcons {
    @JvmStatic fun trendingIcon(): vector.ImageVector = vector.ImageVector(Icons.Filled.TrendingUp)
    @JvmStatic fun recommendedIcon(): vector.ImageVector = vector.ImageVector(Icons.Filled.ThumbUp)
}
