// Stands for Compose text's TextLayoutResult under its renamed name N0.F_2: wraps the real one;
// b = its multi-paragraph (d = width), c_3 = its size (packed IntSize: width in the high 32 bits).
package N0

import androidx.compose.ui.text.TextLayoutResult

class F_2(@JvmField val real: TextLayoutResult) {
    class Paragraphs(@JvmField val d: Float)

    @JvmField
    val b = Paragraphs(real.multiParagraph.width)

    @JvmField
    val c_3: Long = (real.size.width.toLong() shl 32) or (real.size.height.toLong() and 0xFFFFFFFFL)
}
