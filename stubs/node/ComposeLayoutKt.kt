// Stands for Compose UI's ComposeUiNode.Companion members under the renamed name node.ComposeLayoutKt
// (see E0.i_2).
package node

object ComposeLayoutKt {
    @JvmField val Constructor = ComposeNodeConstructor(E0.i_2.b.real)
    @JvmField val SetModifier = ComposeNodeSetter(E0.i_2.c.real)
    @JvmField val SetResolvedCompositionLocals = ComposeNodeSetter(E0.i_2.d.real)
    @JvmField val SetMeasurePolicy = ComposeNodeSetter(E0.i_2.e.real)
    @JvmField val SetCompositeKeyHash = ComposeNodeSetter(E0.i_2.f.real)
}
