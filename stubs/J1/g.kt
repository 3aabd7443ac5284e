// Stands for Glance's ActionParameters under its renamed name J1.g: the real parameters behind it.
package J1

import androidx.glance.action.ActionParameters

class g(@JvmField val real: ActionParameters) : ActionParameters() {
    override fun <T : Any> contains(key: Key<T>): Boolean = real.contains(key)
    override fun <T : Any> get(key: Key<T>): T? = real[key]
    override fun <T : Any> getOrDefault(key: Key<T>, defaultValue: T): T = real.getOrDefault(key, defaultValue)
    override fun asMap(): Map<Key<out Any>, Any> = real.asMap()
    override fun isEmpty(): Boolean = real.isEmpty()
}
