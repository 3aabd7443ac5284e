// Stands for kotlinx.coroutines' StateFlowImpl (the MutableStateFlow(value) class) with its members under
// R8's names, as MainActivity's pending fields are called: l(v) = setValue, m(expect, new) = updateState
// (expect null: set unconditionally; otherwise compare-and-set). Everything else is the real flow's.
package G3

import kotlinx.coroutines.flow.MutableStateFlow

class StateFlowImpl<T>(initial: T) : MutableStateFlow<T> by MutableStateFlow(initial) {
    fun l(value: T) {
        this.value = value
    }

    fun m(expect: Any?, update: T): Boolean {
        if (expect == null) {
            value = update
            return true
        }
        @Suppress("UNCHECKED_CAST")
        return compareAndSet(expect as T, update)
    }
}
