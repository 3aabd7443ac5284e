// Stands for Compose's node-chain helpers (R8-merged DelegatableNodeKt) under the renamed name
// E0.f_2: f = pop the next pending node of a traversal stack (null when it is empty or absent).
package E0

object f_2 {
    @JvmStatic
    fun f(stack: W.d_2<g0.n_2>?): g0.n_2? =
        if (stack == null || stack.a.isEmpty()) null else stack.a.removeAt(stack.a.size - 1)
}
