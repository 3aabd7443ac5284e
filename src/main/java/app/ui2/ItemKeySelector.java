package app.ui2;

import kotlin.jvm.internal.Intrinsics;

/**
 * The key of a filter chip in the active-filters row (kinds 9 genres, 10 themes, 11 formats): the
 * option text itself, which is unique within its group.
 */
public final class ItemKeySelector implements s3.c_2 {
    public final int kind;

    public ItemKeySelector(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object h(Object item) {
        Intrinsics.checkNotNullParameter((String) item, "it");
        return item;
    }
}
