/*
 * Click action that builds an updated SearchFilters with one field changed and hands it to
 * onUpdate. kind picks the change: toggling the value in genres, themes or the effective formats,
 * or setting or clearing the airing status. The three-argument constructor always picks the
 * formats toggle.
 */
package app.ui2;

import app.anilist.model.SearchFilters;
import kotlin.Unit;
import functions.Function0;
import functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import sets.SetUtils;

public final class ModelUpdater implements Function0 {
    public final int kind;
    public final SearchFilters state;
    public final String value;
    public final Function1 onUpdate;

    public ModelUpdater(SearchFilters state, String value, Function1 onUpdate) {
        this.kind = 2;
        this.state = state;
        this.value = value;
        this.onUpdate = onUpdate;
    }

    @Override
    public final Object invoke() {
        // Values above 2 fall to the status branch.
        switch (this.kind) {
            case 0:
                SearchFilters searchFilters = this.state;
                this.onUpdate.invoke(SearchFilters.copy(searchFilters, SetUtils.toggle(searchFilters.genres, this.value), null, null, null, null, null, null, false, 510));
                return Unit.INSTANCE;
            case 1:
                SearchFilters searchFilters2 = this.state;
                this.onUpdate.invoke(SearchFilters.copy(searchFilters2, null, SetUtils.toggle(searchFilters2.themes, this.value), null, null, null, null, null, false, 509));
                return Unit.INSTANCE;
            case 2:
                // Toggles against effectiveFormats() rather than a stored field, so the result
                // starts from whatever that method derives from the current filters.
                this.onUpdate.invoke(SearchFilters.copy(this.state, null, null, null, null, SetUtils.toggle(this.state.effectiveFormats(), this.value), null, null, false, 367));
                return Unit.INSTANCE;
            default:
                SearchFilters searchFilters3 = this.state;
                String str = searchFilters3.airingStatus;
                String str2 = this.value;
                // Choosing the current status again clears it: a status equal to value yields
                // null, while any other status, or null, is replaced by value.
                if (Intrinsics.areEqual(str, str2)) {
                    str2 = null;
                }
                this.onUpdate.invoke(SearchFilters.copy(searchFilters3, null, null, null, null, null, str2, null, false, 479));
                return Unit.INSTANCE;
        }
    }

    public ModelUpdater(Function1 onUpdate, SearchFilters state, String value, int i) {
        this.kind = i;
        this.onUpdate = onUpdate;
        this.state = state;
        this.value = value;
    }
}
