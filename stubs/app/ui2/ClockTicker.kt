// Stands for Compose's MutableLongState under the renamed name app.ui2.ClockTicker (ClockTickTask's
// clock): setTime(v) = longValue = v. U.e0_2, the same type under its R8 name, extends it.
package app.ui2

import androidx.compose.runtime.MutableLongState

interface ClockTicker : MutableLongState {
    fun setTime(value: Long) { longValue = value }
}
