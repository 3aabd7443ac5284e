// Stands for Compose's MutableLongState under its renamed name U.e0_2 (e() = longValue, g(v) sets it);
// it is also app.ui2.ClockTicker (setTime). LongStateAdapter wraps, and is, the real state.
package U

import androidx.compose.runtime.MutableLongState

interface e0_2 : app.ui2.ClockTicker {
    fun e(): Long = longValue
    fun g(value: Long) { longValue = value }
}

class LongStateAdapter(@JvmField val real: MutableLongState) : e0_2, MutableLongState by real, RealValue {
    override fun realValue(): Any = real
}
