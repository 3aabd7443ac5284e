// Stands for Compose text's TextAlign (a value class over its int) under its renamed name Y0.i_2: wraps
// the real one (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End).
package Y0

import androidx.compose.ui.text.style.TextAlign

class i_2(@JvmField val value: Int) : U.RealValue {
    override fun realValue(): Any =
        TextAlign.values().firstOrNull { it.hashCode() == value } ?: TextAlign.Unspecified

    override fun equals(other: Any?) = other is i_2 && other.value == value
    override fun hashCode() = value
}
