// Stands for Compose's ImageBitmap under its renamed name n0.g: wraps the real one.
package n0

import U.RealValue
import androidx.compose.ui.graphics.ImageBitmap

class g(@JvmField val real: ImageBitmap) : RealValue {
    override fun realValue(): Any = real
}
