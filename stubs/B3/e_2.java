// Stands for kotlin.collections.ReversedListReadOnly (R8 name B3.e_2): a reversed read-only view
// of a list, from the real CollectionsKt.asReversed; iterator() is the e0.x_2 the callers cast to.
package B3;

import java.util.AbstractList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class e_2 extends AbstractList<Object> {
    private final List<Object> list;
    private final List<Object> reversed;

    @SuppressWarnings("unchecked")
    public e_2(List<?> list) {
        this.list = (List<Object>) list;
        this.reversed = CollectionsKt.asReversed((List<Object>) list);
    }

    /** The reversed walk as the stdlib's iterator (e0.x_2 over the original list, from its end). */
    @Override
    public java.util.Iterator<Object> iterator() {
        return new e0.x_2(list.listIterator(list.size()));
    }

    @Override
    public Object get(int index) {
        return reversed.get(index);
    }

    @Override
    public int size() {
        return reversed.size();
    }
}
