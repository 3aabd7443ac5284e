package app.adapters;

import java.util.List;

/**
 * The key function of a lazy list or grid over items: index -> keyOf(items[index]). kind numbers the
 * merged lambda it stands for (5 the season grid, 7 the horizontal row); every kind does the same.
 */
public final class ItemKeyAdapter implements s3.c_2 {
    public final s3.c_2 keyOf;
    public final int kind;
    public final List items;

    public ItemKeyAdapter(s3.c_2 keyOf, int kind, List items) {
        this.keyOf = keyOf;
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object h(Object index) {
        return this.keyOf.h(this.items.get(((Number) index).intValue()));
    }
}
