// Stands for material-icons' AutoMirrored.Filled.ArrowBack getter under the invented holder icons.AppIcons
// (the back arrow EmptyStateContent draws with the "back" description), as the renamed vector.ImageVector.
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack

object AppIcons {
    @JvmStatic fun getEmptyStateIcon(): vector.ImageVector = vector.ImageVector(Icons.AutoMirrored.Filled.ArrowBack)
}
