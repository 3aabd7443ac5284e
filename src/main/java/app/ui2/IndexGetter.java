/*
 * Function that converts its argument to an int, calls get on the held items with that index and
 * returns null.
 */
package app.ui2;

import entries.IndexedItems;
import functions.Function1;
import internal.Lambda;

public final class IndexGetter extends Lambda implements Function1 {
    public final int kind;
    public final IndexedItems items;

    /**
     * kind only selects among branches that all do the same work.
     */
    public IndexGetter(IndexedItems indexedItems, int i) {
        super(1);
        this.kind = i;
        this.items = indexedItems;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch, including any kind outside 0 to 2, does the same thing; an argument that
        // is not a Number throws ClassCastException.
        switch (this.kind) {
            case 0:
                int intValue = ((Number) obj).intValue();
                this.items.get(intValue);
                return null;
            case 1:
                int intValue2 = ((Number) obj).intValue();
                this.items.get(intValue2);
                return null;
            case 2:
                int intValue3 = ((Number) obj).intValue();
                this.items.get(intValue3);
                return null;
            default:
                int intValue4 = ((Number) obj).intValue();
                this.items.get(intValue4);
                return null;
        }
    }
}
