// Stands for Compose's Modifier.Node (library-internal parts) under its renamed name g0.n_2: the
// fields the decompiled node-chain walks read (f_3 = kindSet, g_2 = aggregateChildKindSet,
// i = child). Only the decompiled library copies use it.
package g0

open class n_2 {
    @JvmField var f_3: Int = 0
    @JvmField var g_2: Int = 0
    @JvmField var i: n_2? = null
}
