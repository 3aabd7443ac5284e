// Stands for Compose's MutableLongState under the renamed name app.ui2.ClockTicker (ClockTickTask's
// clock): setTime(v) sets its value. U.e0_2, the same type under its R8 name, extends it.
package app.ui2

interface ClockTicker {
    fun setTime(value: Long)
}
