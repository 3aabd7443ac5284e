// Stands for kotlin.collections.ReversedListReadOnly (R8 name B3.e_2): a reversed read-only view
// of a list, from the real CollectionsKt.asReversed.
package B3;

import java.util.AbstractList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class e_2 extends AbstractList<Object> {
    private final List<Object> reversed;

    public e_2(List<?> list) {
        this.reversed = CollectionsKt.asReversed((List<Object>) list);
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
