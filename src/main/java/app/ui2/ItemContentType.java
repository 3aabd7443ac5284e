package app.ui2;

import java.util.List;

/**
 * The content-type function of items(list) without one: every index has the null type (kind numbers
 * the merged lambda; the list is captured as LazyListScope.items captures it).
 */
public class ItemContentType implements s3.c_2 {
    public final int kind;
    public final List items;

    public ItemContentType(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object h(Object index) {
        this.items.get(((Number) index).intValue());
        return null;
    }
}
