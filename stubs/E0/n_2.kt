// Stands for the node factory type of Compose UI (ComposeUiNode.Constructor, a () -> ComposeUiNode)
// under its renamed name E0.n_2; U.r_2.l(factory) = createNode hands the real factory on.
package E0

import U.RealValue

open class n_2(@JvmField val real: Any?) : RealValue {
    override fun realValue(): Any? = real
}
