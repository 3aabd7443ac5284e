/*
 * A mutable map over a node tree held in root. Each lookup and update uses the key's hash, or 0
 * for null. Each update replaces root and passes this builder to the node call, and snapshot packs
 * root and savedSize into an e_2 that is reused while root is unchanged.
 */
package app.state.persistent

import U.V0_2
import U.m0_2
import Z.c_2
import Z.f_2
import Z.i_2
import Z.l_2
import b0.a_2
import b0.b_2
import app.state.persistent.e_2
import java.util.AbstractMap

class PersistentHashMapBuilder(
    map: e_2,
) : AbstractMap<m0_2, V0_2>(),
    MutableMap<m0_2, V0_2> {
    var root: l_2<m0_2, V0_2> = map.d
        private set

    var savedSize: Int = map.e
    var previousValue: Any? = null
    var modCount: Int = 0
    var ownership = b_2()
    private var persistentSnapshot: e_2 = map

    fun snapshot(): e_2 {
        // A new e_2 and a fresh b_2 ownership value are made only when root has changed since the
        // last snapshot.
        if (root !== persistentSnapshot.d) {
            ownership = b_2()
            persistentSnapshot = e_2(root, savedSize)
        }
        return persistentSnapshot
    }

    override val size: Int
        get() = savedSize

    override fun containsKey(key: m0_2): Boolean = root.d(key?.hashCode() ?: 0, 0, key)

    override fun containsValue(value: V0_2): Boolean = super.containsValue(value)

    override fun get(key: m0_2): V0_2? = root.g(key?.hashCode() ?: 0, 0, key) as V0_2?

    override fun put(key: m0_2, value: V0_2): V0_2? {
        // This is cleared first, so put returns null unless the l call stores an old value here.
        previousValue = null
        root = root.l(key?.hashCode() ?: 0, key, value, 0, this)
        return previousValue as V0_2?
    }

    override fun remove(key: m0_2): V0_2? {
        previousValue = null
        root = root.n(key?.hashCode() ?: 0, key, 0, this) ?: l_2.e
        return previousValue as V0_2?
    }

    override fun remove(key: m0_2, value: V0_2): Boolean {
        val initialSize = savedSize
        root = root.o(key?.hashCode() ?: 0, key, value, 0, this) ?: l_2.e
        // Returns true only if savedSize changed during the o call.
        return initialSize != savedSize
    }

    override fun putAll(from: Map<out m0_2, V0_2>) {
        val map = from as? c_2<*, *> ?: (from as? PersistentHashMapBuilder)?.snapshot()
        if (map != null) {
            val intersectionSizeRef = a_2()

            intersectionSizeRef.a = 0
            val oldSize = size
            root = root.m(
                map.d as l_2<m0_2, V0_2>,
                0,
                intersectionSizeRef,
                this,
            )
            // Shared keys are counted once: 3 old entries, 4 incoming and 1 in common give 6.
            val newSize = map.e + oldSize - intersectionSizeRef.a
            if (oldSize != newSize) setSize(newSize)
        } else {
            // Any other map falls back to AbstractMap.putAll, which calls put for each entry.
            super.putAll(from)
        }
    }

    override fun clear() {
        root = l_2.e
        setSize(0)
    }

    fun setSize(newSize: Int) {
        savedSize = newSize
        // modCount rises on every setSize call, including clear on an already empty map.
        modCount++
    }

    override val keys: MutableSet<m0_2>
        get() = f_2(1, this)

    override val entries: MutableSet<MutableMap.MutableEntry<m0_2, V0_2>>
        get() = f_2(0, this)

    override val values: MutableCollection<V0_2>
        get() = i_2(this)
}
