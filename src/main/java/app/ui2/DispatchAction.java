/*
 * A deferred action: `c()` builds a value from the captured target and payload and passes it to
 * `callback.h`. Mode 0 sets the sort order in a `SearchFilters` copy, mode 1 toggles its season,
 * and mode 2 calls `l0.g.a` on the target and then passes the payload `Media` id.
 */
package app.ui2;

import app.anilist.model.SortOrder;
import app.anilist.model.Media;
import app.anilist.model.SearchFilters;
import app.anilist.model.Season;
import kotlin.Unit;

public final class DispatchAction implements functions.ActionCallback {

    public final int mode;
    public final s3.c_2 callback;
    public final Object target;
    public final Object payload;

    /**
     * Only modes 0 and 1 fit this constructor's types. Any other `i` makes `c()` cast a
     * `SearchFilters` target to `l0.g` and fail, so mode 2 needs the constructor below.
     */
    public DispatchAction(s3.c_2 callback, SearchFilters filters, Enum value, int i) {
        this.mode = i;
        this.callback = callback;
        this.target = filters;
        this.payload = value;
    }

    @Override 
    public final Object c() {
        switch (this.mode) {
            case 0: {
                SortOrder option = (SortOrder) this.payload;
                SearchFilters filters = (SearchFilters) this.target;
                SearchFilters filters2 = SearchFilters.copy(filters, null, null, null, null, null, null, option, false, 447);
                this.callback.h(filters2);
                return Unit.INSTANCE;
            }
            case 1: {
                SearchFilters filters = (SearchFilters) this.target;
                Season season = filters.season;
                Season season2 = (Season) this.payload;
                // Choosing the season that is already set clears it. For example, if the filters
                // hold season S and the payload is S, `null` is copied in; any other payload
                // replaces S.
                if (season == season2) {
                    season2 = null;
                }
                SearchFilters filters2 = SearchFilters.copy(filters, null, null, null, season2, null, null, null, false, 503);
                this.callback.h(filters2);
                return Unit.INSTANCE;
            }
            default: {
                l0.g source = (l0.g) this.target;
                // Runs on the target before the callback, so its effect happens first even if the
                // callback throws.
                l0.g.a(source);
                Integer mediaId = ((Media) this.payload).id;
                this.callback.h(mediaId);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes mode 2, the only value that reaches the `Media` branch of `c()`.
     */
    public DispatchAction(l0.g source, s3.c_2 callback, Media media) {
        this.mode = 2;
        this.target = source;
        this.callback = callback;
        this.payload = media;
    }
}
