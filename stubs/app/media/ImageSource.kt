// Stands for Compose's GraphicsLayer under its renamed name app.media.ImageSource (see images.ImageSource).
package app.media

import androidx.compose.ui.graphics.layer.GraphicsLayer

open class ImageSource(real: GraphicsLayer) : images.ImageSource(real)
