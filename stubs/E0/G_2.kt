// Stands for Compose's LayoutNode (library-internal) under its renamed name E0.G_2: y = its node
// chain, whose f is the head node. Only the decompiled library copies use it.
package E0

open class G_2 {
    class NodeChain {
        @JvmField var f: Any? = null
    }

    @JvmField val y = NodeChain()
}
