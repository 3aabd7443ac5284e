// Stands for Compose's TextFieldValue under its renamed name T0.B_2: wraps the real one;
// a = annotatedString (renamed N0.f_2), b = selection as the packed TextRange long.
package T0

import U.RealValue
import androidx.compose.ui.text.input.TextFieldValue

class B_2(@JvmField val real: TextFieldValue) : RealValue {
    @JvmField val a: N0.f_2 = N0.f_2(real.annotatedString)
    @JvmField val b: Long = N0.H_2.a(real.selection)

    override fun realValue(): Any = real
}
