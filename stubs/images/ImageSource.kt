// Stands for Compose's GraphicsLayer under its renamed name images.ImageSource; app.media.ImageSource
// and app.ui2.ImageSource extend it (make app.ui2.ImageSource.of(layer), which is all three names).
// captureImage = GraphicsLayer.toImageBitmap (suspend).
package images

import U.RealValue
import androidx.compose.ui.graphics.layer.GraphicsLayer

open class ImageSource(@JvmField val real: GraphicsLayer) : RealValue {
    suspend fun captureImage(): n0.g? = n0.g(real.toImageBitmap())

    override fun realValue(): Any = real
}
