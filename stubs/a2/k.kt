// Stands for navigation-runtime's NavBackStackEntry under its renamed name a2.k: a view of the real
// entry; g = the host lifecycle state, i() = updateState (moves the entry to that state).
package a2

import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry

class k(@JvmField val real: NavBackStackEntry) {
    @JvmField var g: Lifecycle.State = Lifecycle.State.INITIALIZED

    fun i() {
        Lifecycle.Event.upTo(g)?.let { real.handleLifecycleEvent(it) }
    }
}
