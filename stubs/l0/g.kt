// Stands for compose-ui's FocusManager under its renamed name l0.g (the value of LocalFocusManager):
// the real manager under this name (and focus.FocusManagerHolder); a(manager) = clearFocus() (force =
// false).
package l0

import androidx.compose.ui.focus.FocusManager

class g(@JvmField val real: FocusManager) : FocusManager by real, focus.FocusManagerHolder, U.RealValue {
    override fun realValue(): Any = real

    override fun equals(other: Any?): Boolean = other is g && other.real == real

    override fun hashCode(): Int = real.hashCode()

    companion object {
        @JvmStatic
        fun a(manager: g) = manager.real.clearFocus(false)

        @JvmStatic
        fun of(manager: FocusManager): g = manager as? g ?: g(manager)
    }
}
