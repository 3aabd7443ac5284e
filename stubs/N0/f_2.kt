// Stands for Compose text's AnnotatedString under its renamed name N0.f_2: wraps the real one;
// d = text, subSequence as the real one.
package N0

import U.RealValue
import androidx.compose.ui.text.AnnotatedString

class f_2(@JvmField val real: AnnotatedString) : RealValue {
    @JvmField val d: String = real.text

    fun subSequence(start: Int, end: Int): f_2 = f_2(real.subSequence(start, end))

    override fun realValue(): Any = real
    override fun toString() = d
}
