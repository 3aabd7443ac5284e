// Stands for Compose runtime's MutableVector under its renamed name W.d_2 (made from a backing
// array): b = add; a holds the items.
package W

class d_2<T>(initial: Array<T?>) {
    @JvmField val a: MutableList<T> = ArrayList(initial.size)

    fun b(item: T): Boolean = a.add(item)
}
