// Stands for ComposeUiNode.Constructor (the layout-node factory, a () -> ComposeUiNode) under the
// renamed name node.ComposeNodeConstructor (see E0.n_2); createNode takes it as the factory itself.
package node

class ComposeNodeConstructor(real: Any?) : E0.n_2(real), () -> Any? {
    override fun invoke(): Any? = U.ComposerAdapters.factory(real).invoke()
}
