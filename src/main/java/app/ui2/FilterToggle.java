/*
 * Turns one toggle event into a new SearchFilters and passes it to callback: kind 0 treats the
 * string as a genre and rebuilds the genres set, and any other kind treats it as a theme and
 * rebuilds themes, keeping the rest of filter through copy.
 */
package app.ui2;

import app.anilist.model.SearchFilters;

import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FilterToggle implements s3.e_2 {
    public final s3.c_2 callback;
    public final SearchFilters filter;
    public final int kind;

    public FilterToggle(s3.c_2 callback, SearchFilters filter, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.filter = filter;
    }

    @Override
    public final Object invoke(Object object, Object obj2) {
        int i = this.kind;
        // Both arguments are cast unchecked: a non-String first argument or a non-Boolean second
        // one throws, a null Boolean throws on unboxing, and a null string fails
        // checkNotNullParameter.
        String set = (String) object;
        boolean b = ((Boolean) obj2).booleanValue();
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(set, "genre");
                // Add or remove the genre depending on the toggle state
                this.callback.h(SearchFilters.copy(this.filter, b ? g3.E_2.D((Set) this.filter.genres, set) : g3.E_2.B((Set) this.filter.genres, set), null, null, null, null, null, null, false, 510));
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(set, "theme");
                // Same as the genre branch, but the new set goes in the third argument of copy and
                // the mask is 509 instead of 510.
                this.callback.h(SearchFilters.copy(this.filter, null, b ? g3.E_2.D((Set) this.filter.themes, set) : g3.E_2.B((Set) this.filter.themes, set), null, null, null, null, null, false, 509));
                return Unit.INSTANCE;
        }
    }
}
