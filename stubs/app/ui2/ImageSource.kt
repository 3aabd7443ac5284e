// Stands for Compose's GraphicsLayer under its renamed name app.ui2.ImageSource (see images.ImageSource):
// the most-derived name, so a value made here is every ImageSource name.
package app.ui2

import androidx.compose.ui.graphics.layer.GraphicsLayer

class ImageSource(real: GraphicsLayer) : app.media.ImageSource(real) {
    companion object {
        @JvmStatic fun of(layer: GraphicsLayer): ImageSource = ImageSource(layer)
    }
}
