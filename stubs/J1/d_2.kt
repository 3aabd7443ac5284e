// Stands for Glance's ActionParameters.Pair (key to value) under its renamed name J1.d_2.
package J1

import androidx.glance.action.ActionParameters

class d_2(key: ActionParameters.Key<*>, value: Any) {
    @Suppress("UNCHECKED_CAST")
    @JvmField val real: ActionParameters.Pair<Any> = (key as ActionParameters.Key<Any>).to(value)
}
