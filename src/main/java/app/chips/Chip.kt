@file:JvmName("ChipKt")

package app.chips

import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified

/**
 * A filter chip with a count: "label  count", selected in [color] (the scheme's secondary container
 * when unspecified).
 */
@Composable
fun CountFilterChip(label: String, count: Int, selected: Boolean, color: Color, onClick: () -> Unit, modifier: Modifier = Modifier) {
    val container = if (color.isSpecified) color.copy(alpha = 0.25f) else MaterialTheme.colorScheme.secondaryContainer
    FilterChip(
        selected = selected,
        onClick = onClick,
        label = { Text("$label  $count") },
        modifier = modifier,
        colors = FilterChipDefaults.filterChipColors(selectedContainerColor = container),
    )
}

/**
 * FilterChip(label, count, selected, color, onClick) as the Java callers call it (FavoriteItemContent):
 * color is the boxed Color (n0.t_2).
 */
fun FilterChip(label: String, count: Int, selected: Boolean, color: Any?, onClick: Any?, composer: Composer, changed: Int, default: Int) {
    val packed = (color as? n0.t_2)?.a ?: n0.t_2.g
    @Suppress("UNCHECKED_CAST")
    val click = onClick as Function0<Any?>?
    U.ComposerAdapters.composing(composer) {
        CountFilterChip(label, count, selected, n0.t_2.color(packed), { click?.invoke() })
    }
}
