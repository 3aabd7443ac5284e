// Stands for Compose's MutableLongState under its renamed name U.e0_2 (e() = longValue, g(v) sets it);
// it is also app.ui2.ClockTicker (setTime). Like U.d0_2 it is a U.Z_2 (the decompiled code keeps one
// in MutableState fields), its value the boxed long. LongStateAdapter wraps the real state.
package U

import androidx.compose.runtime.MutableLongState

interface e0_2 : Z_2, app.ui2.ClockTicker {
    fun e(): Long
    fun g(value: Long)
}

class LongStateAdapter(@JvmField val real: MutableLongState) : e0_2, RealValue {
    override var value: Any?
        get() = real.longValue
        set(v) { real.longValue = (v as Number).toLong() }
    override fun component1(): Any? = value
    override fun component2(): (Any?) -> Unit = { value = it }
    override fun e(): Long = real.longValue
    override fun g(value: Long) { real.longValue = value }
    override fun setTime(value: Long) { real.longValue = value }
    override fun realValue(): Any = real
}
