package app.ui2;

import java.util.List;

/**
 * The content-type function of a chip row over a list (kinds 19-21 the active filters, 24 the
 * statuses): no content type, as LazyListScope.items(list) gives.
 */
public final class ItemTypeFunction implements s3.c_2 {
    public final int kind;
    public final List items;

    public ItemTypeFunction(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object h(Object index) {
        this.items.get(((Number) index).intValue());
        return null;
    }
}
