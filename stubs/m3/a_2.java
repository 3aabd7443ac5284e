// Stands for kotlin.enums.EnumEntries (R8 name m3.a_2; b() = size): the entries list of an enum.
// Last of the entries chain (extends entries.IndexedItems), so it is every entries name.
package m3;

public final class a_2<E extends Enum<E>> extends entries.IndexedItems<E> {
    public a_2(E[] values) {
        super(values);
    }

    public int b() {
        return size();
    }
}
