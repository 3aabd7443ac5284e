// Stands for Compose's MutableIntState under the renamed name app.ui2.CounterState, as RefreshAllTask
// reads it: getCount() is intValue.
package app.ui2

import androidx.compose.runtime.MutableIntState

class CounterState(private val real: MutableIntState) : MutableIntState by real {
    fun getCount(): Int = real.intValue
}
