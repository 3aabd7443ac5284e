package app.ui2;

import java.util.List;

/**
 * The content-type function of a chip row over a list (kinds 19-21 the active filters, 24 the
 * statuses): no content type, as LazyListScope.items(list) gives; the same function as
 * ItemContentType under the name SearchFilterRow builds.
 */
public final class ItemTypeFunction extends ItemContentType {
    public ItemTypeFunction(int kind, List items) {
        super(kind, items);
    }
}
