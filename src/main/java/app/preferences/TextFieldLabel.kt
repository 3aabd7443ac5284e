// renderAnimeCard takes Coil's AsyncImageState (internal to coil-compose-base), as the restart lambda passes it
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package app.preferences

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.compose.AsyncImageState

/**
 * A cover image (the status sheet's 44×62 cover, ScreenContent kind 1): Coil loads [url] over the
 * surface-variant box, which stays while it loads or when it fails; described by the title.
 */
@Composable
fun coverImage(url: String?, contentDescription: String?, modifier: Modifier) =
    AsyncImage(url, contentDescription, modifier.background(MaterialTheme.colorScheme.surfaceVariant), contentScale = ContentScale.Crop)

/** Coil's AsyncImage on its state (model, equality, loader); AnimeCardContent is its restart lambda. */
@Composable
@JvmName("renderAnimeCard")
fun renderAnimeCard(
    state: AsyncImageState, contentDescription: String?, modifier: Modifier,
    transform: (AsyncImagePainter.State) -> AsyncImagePainter.State, onState: ((AsyncImagePainter.State) -> Unit)?,
    alignment: Alignment, contentScale: ContentScale, alpha: Float, colorFilter: ColorFilter?, filterQuality: FilterQuality,
    clipToBounds: Boolean,
) = AsyncImage(
    state.model, contentDescription, state.imageLoader, modifier, transform, onState, alignment, contentScale, alpha,
    colorFilter, filterQuality, clipToBounds, state.modelEqualityDelegate,
)

/** Coil's Content (the painter drawn in the image's bounds); AnimeItemContent is its restart lambda. */
@Composable
fun renderAnimeItem(
    modifier: Modifier, painter: Painter, contentDescription: String?, alignment: Alignment, contentScale: ContentScale,
    alpha: Float, colorFilter: ColorFilter?, clipToBounds: Boolean,
) = Image(painter, contentDescription, if (clipToBounds) modifier.clipToBounds() else modifier, alignment, contentScale, alpha, colorFilter)
