// Stands for Compose's DelegatingNode under its renamed name E0.m_2: r = the first delegate.
package E0

open class m_2 : g0.n_2() {
    @JvmField var r: g0.n_2? = null
}
