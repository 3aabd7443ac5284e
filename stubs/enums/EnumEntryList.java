// Stands for kotlin.enums.EnumEntries. The entries names form one chain: enums.EnumEntryList,
// entries.IndexedItems, m3.a_2 (the class the enums make), so an m3.a_2 is every entries name.
// It hands on to the real EnumEntriesKt.enumEntries.
package enums;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public abstract class EnumEntryList<E extends Enum<E>> extends AbstractList<E> implements EnumEntries<E>, RandomAccess {
    private final List<E> entries;

    protected EnumEntryList(E[] values) {
        this.entries = EnumEntriesKt.enumEntries(values);
    }

    @Override
    public E get(int index) {
        return entries.get(index);
    }

    @Override
    public int size() {
        return entries.size();
    }
}
