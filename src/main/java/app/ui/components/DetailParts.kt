package app.ui.components

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

// The small building blocks the detail screen names but the tree does not define.

/**
 * The image of a cover, banner, character or voice actor (NetworkImage, RemoteImage, PosterImage
 * and D2.t_2.b are this one): Coil loads [url] into the box, whose background (the caller's) stays
 * while it loads or when it fails; described by [contentDescription].
 */
@Composable
fun NetworkImage(url: String?, contentDescription: String?, modifier: Modifier = Modifier) =
    AsyncImage(url, contentDescription, modifier, contentScale = ContentScale.Crop)

/** A pulsing bar in the content colour standing in for text that is still loading. */
@Composable
fun ShimmerBlock(modifier: Modifier) {
    val base = LocalContentColor.current
    val alpha = rememberInfiniteTransition(label = "shimmer").animateFloat(
        initialValue = 0.35f,
        targetValue = 0.8f,
        animationSpec = infiniteRepeatable(tween(800), RepeatMode.Reverse),
        label = "shimmerAlpha",
    )
    Box(modifier.clip(RoundedCornerShape(8.dp)).background(base.copy(alpha = 0.25f * alpha.value)))
}

/** A tinted pill with a label (genres, airing status, season). */
@Composable
fun InfoChip(text: String, color: Color) {
    Text(
        text,
        modifier = Modifier
            .clip(CircleShape)
            .background(color.copy(alpha = 0.14f))
            .border(0.5.dp, color.copy(alpha = 0.35f), CircleShape)
            .padding(horizontal = 10.dp, vertical = 4.dp),
        color = color,
        style = MaterialTheme.typography.labelMedium,
    )
}

/** A small solid badge (the score's word label). */
@Composable
fun LabelBadge(text: String, color: Color) {
    Text(
        text,
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .background(color.copy(alpha = 0.18f))
            .padding(horizontal = 8.dp, vertical = 3.dp),
        color = color,
        fontWeight = FontWeight.SemiBold,
        style = MaterialTheme.typography.labelSmall,
    )
}
