/*
 * Builds a click action that sends one edited copy of the current search filters to the change
 * callback, with the edit picked by kind. Each case calls SearchFilters.copy with the stored
 * filters, nulls for most fields and a trailing mask, then passes the result to onChange. Kind 0
 * passes the negation of hideLibrary and kind 1 passes SortOrder.RELEVANCE. The other kinds differ
 * only in the mask they pass.
 */
package app.ui2;

import app.anilist.model.SearchFilters;
import app.anilist.model.SortOrder;
import kotlin.Unit;
import functions.ActionCallback;
import functions.DetailActions;

/**
 * Passes a changed copy of the search filters to the change callback.
 */
public final class FilterAction implements functions.Function0 {
    /**
     * Chooses the edit. Any value above 7 reaches the block after the switch, which passes the
     * same arguments as kind 4.
     */
    public final int kind;
    public final DetailActions onChange;
    public final SearchFilters filters;

    public FilterAction(DetailActions onChange, SearchFilters filters, int kind) {
        this.kind = kind;
        this.onChange = onChange;
        this.filters = filters;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                SearchFilters localFilters = filters;
                // Reading the current flag first makes the passed value its inverse, so true
                // becomes false and false becomes true on each click.
                boolean localTrackColors = filters.hideLibrary;
                onChange.invoke(SearchFilters.copy(localFilters, null, null, null, null, null, null, null, !localTrackColors, 255));
                return Unit.INSTANCE;
            case 1:
                // This is the only case that passes a sort order; the rest leave that argument
                // null.
                onChange.invoke(SearchFilters.copy(filters, null, null, null, null, null, null, SortOrder.RELEVANCE, false, 447));
                return Unit.INSTANCE;
            case 2:
                onChange.invoke(SearchFilters.copy(filters, null, null, null, null, null, null, null, false, 255));
                return Unit.INSTANCE;
            case 3:
                onChange.invoke(SearchFilters.copy(filters, null, null, null, null, null, null, null, false, 503));
                return Unit.INSTANCE;
            case 4:
                onChange.invoke(SearchFilters.copy(filters, null, null, null, null, null, null, null, false, 507));
                return Unit.INSTANCE;
            case 5:
                onChange.invoke(SearchFilters.copy(filters, null, null, null, null, null, null, null, false, 479));
                return Unit.INSTANCE;
            // These are the same arguments as kind 5, and kind 7 repeats kind 3, so each of these
            // pairs emits equal copies.
            case 6:
                onChange.invoke(SearchFilters.copy(filters, null, null, null, null, null, null, null, false, 479));
                return Unit.INSTANCE;
            case 7:
                onChange.invoke(SearchFilters.copy(filters, null, null, null, null, null, null, null, false, 503));
                return Unit.INSTANCE;
        }
        {
            onChange.invoke(SearchFilters.copy(filters, null, null, null, null, null, null, null, false, 507));
            return Unit.INSTANCE;
        }
    }
}
