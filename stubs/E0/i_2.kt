// Stands for Compose UI's ComposeUiNode.Companion under its renamed name E0.i_2: b = Constructor,
// c = SetModifier, d = SetResolvedCompositionLocals, e = SetMeasurePolicy, f = SetCompositeKeyHash; the
// getters a()..e() are the same in name order (Constructor, SetCompositeKeyHash, SetMeasurePolicy,
// SetModifier, SetResolvedCompositionLocals).
package E0

import U.Internals

object i_2 {
    @JvmField val b = n_2(Internals.nodeConstructor())
    @JvmField val c = h_2(Internals.setModifier())
    @JvmField val d = h_2(Internals.setResolvedCompositionLocals())
    @JvmField val e = h_2(Internals.setMeasurePolicy())
    @JvmField val f = h_2(Internals.setCompositeKeyHash())

    @JvmStatic fun a(): n_2 = b
    @JvmStatic fun b(): h_2 = f
    @JvmStatic fun c(): h_2 = e
    @JvmStatic fun d(): h_2 = c
    @JvmStatic fun e(): h_2 = d
}
