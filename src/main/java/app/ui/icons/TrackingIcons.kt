package app.ui.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.NotificationsActive
import androidx.compose.material.icons.filled.NotificationsOff
import androidx.compose.material.icons.filled.Repeat
import androidx.compose.material.icons.filled.Star
import androidx.compose.ui.graphics.vector.ImageVector

// The tracking card's icons, from the material icon set (the favourite one pairs with the
// outlined star the card shows when the title is not a favourite).

val FavouriteFilledIcon: ImageVector get() = Icons.Filled.Star
val NotifyOnIcon: ImageVector get() = Icons.Filled.NotificationsActive
val NotifyOffIcon: ImageVector get() = Icons.Filled.NotificationsOff
val RepeatIcon: ImageVector get() = Icons.Filled.Repeat
