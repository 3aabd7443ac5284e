// Stands for Compose's MutableIntState under the renamed name runtime.CounterState: a U.d0_2 whose
// getCount() is intValue. CounterStateAdapter wraps, and is, the real state.
package runtime

import androidx.compose.runtime.MutableIntState

interface CounterState : U.d0_2 {
    fun getCount(): Int = e()
}

class CounterStateAdapter(real: MutableIntState) : CounterState, U.d0_2 by U.IntStateAdapter(real)
