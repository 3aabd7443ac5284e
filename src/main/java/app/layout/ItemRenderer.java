package app.layout;

import java.util.List;

/**
 * The content type of a placeholder grid cell (ResultMapper kinds 21/22 hand it to the browse grid
 * with nine cells, kinds 4 and 5): every cell of one grid has the same type, so none is given.
 */
public final class ItemRenderer implements s3.c_2 {
    public final int kind;
    public final List items;

    public ItemRenderer(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object h(Object index) {
        ((Number) index).intValue();
        return null;
    }
}
