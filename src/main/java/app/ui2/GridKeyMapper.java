package app.ui2;

/**
 * Item key of LazyItemsContent's grid (library entries, ItemSlotContent kind 1): the R8-merged
 * {@code { it.id }} selector EntityKeySelector under the name LazyItemsContent calls it by.
 */
public final class GridKeyMapper extends EntityKeySelector {
    public GridKeyMapper(int kind) {
        super(kind);
    }
}
