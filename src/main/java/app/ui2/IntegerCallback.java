package app.ui2;

import anilist.api.PublicAnime;
import kotlin.Unit;

/**
 * A click on a public library row (kind 0), an R8-merged click lambda: it hands the row's anime id to
 * the callback.
 */
public final class IntegerCallback implements functions.ActionCallback {
    public final s3.c_2 callback;
    public final PublicAnime row;
    public final int kind;

    public IntegerCallback(s3.c_2 callback, PublicAnime row, int kind) {
        this.callback = callback;
        this.row = row;
        this.kind = kind;
    }

    @Override
    public final Object c() {
        this.callback.h(this.row.id);
        return Unit.INSTANCE;
    }
}
