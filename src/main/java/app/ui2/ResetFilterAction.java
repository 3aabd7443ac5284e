/*
 * Sends callback a fresh SearchFilters built with every value argument null and mask 511; both
 * kinds do exactly the same, so kind has no effect on the result.
 */
package app.ui2;

import app.anilist.model.SearchFilters;
import kotlin.Unit;

public final class ResetFilterAction implements s3.a_2 {
    public final s3.c_2 callback;
    public final int kind;

    public ResetFilterAction(int kind, s3.c_2 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object c() {
        switch (this.kind) {
            case 0:
                // A new object is built on each call, so repeated resets never share an instance.
                SearchFilters filter = new SearchFilters(null, null, null, null, null, null, 511);
                this.callback.h(filter);
                return Unit.INSTANCE;
            default:
                SearchFilters searchFilters = new SearchFilters(null, null, null, null, null, null, 511);
                this.callback.h(searchFilters);
                return Unit.INSTANCE;
        }
    }
}
