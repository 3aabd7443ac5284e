package app.ui2;

import app.data.local.AnimeEntity;

/**
 * Item key of the library column (LazyListContent), an R8-merged {@code { it.id }} selector: a
 * library entry by its media id, whatever the kind.
 */
public class EntityKeySelector implements s3.c_2 {
    public final int kind;

    public EntityKeySelector(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object h(Object item) {
        return ((AnimeEntity) item).id;
    }
}
