// Stands for Compose's ImageBitmap under its renamed name n0.g: wraps the real one. bitmap is the
// Android bitmap behind it (asAndroidBitmap), null when there is none.
package n0

import U.RealValue
import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap

class g(@JvmField val real: ImageBitmap) : RealValue {
    override fun realValue(): Any = real

    val bitmap: Bitmap? get() = runCatching { real.asAndroidBitmap() }.getOrNull()
}
