// Stands for kotlin.collections.AbstractList.IteratorImpl (R8 name g3.c_2): an iterator over a
// list from a start index.
package g3;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class c_2 implements Iterator {
    private int index;
    private final List list;

    public c_2(int index, List list) {
        this.index = index;
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(index++);
    }
}
