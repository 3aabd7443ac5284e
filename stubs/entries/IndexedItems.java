// Stands for kotlin.enums.EnumEntries; extends enums.EnumEntryList.
package entries;

public abstract class IndexedItems<E extends Enum<E>> extends enums.EnumEntryList<E> {
    protected IndexedItems(E[] values) {
        super(values);
    }
}
