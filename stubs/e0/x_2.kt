// Stands for kotlin.collections.ReversedListReadOnly's iterator under its renamed name e0.x_2: walks
// the list backwards through e, a ListIterator of the original list started at its end.
package e0

class x_2(@JvmField val e: ListIterator<Any?>) : Iterator<Any?> {
    override fun hasNext() = e.hasPrevious()
    override fun next(): Any? = e.previous()
}
