/*
 * Forwards one argument to an AnimeViewModel method chosen by kind. The superclass constructor
 * takes the receiver and the reference details, and h casts the stored receiver back to
 * AnimeViewModel before dispatching.
 */
package app.ui2;

import app.airing.AnimeViewModel;
import app.anilist.model.SearchFilters;
import kotlin.Unit;

/**
 * A bound reference to a view-model method taking one argument (Kotlin's viewModel::method), an
 * R8-merged FunctionReference chosen by kind: 4 onQueryChange(String), 5 setSearchFilters(SearchFilters).
 */
public final class ViewModelReference extends t3.i_2 implements functions.Function1 {
    public final int kind;

    public ViewModelReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object h(Object value) {
        // The receiver must be an AnimeViewModel, and value must match the parameter type for the
        // kind, or a cast throws ClassCastException.
        AnimeViewModel viewModel = (AnimeViewModel) this.receiver;
        switch (this.kind) {
            case 4:
                viewModel.onQueryChange((String) value);
                break;
            case 5:
                viewModel.setSearchFilters((SearchFilters) value);
                break;
            // The constructor accepts any kind, so kinds other than 4 and 5 fail only here, at
            // call time.
            default:
                throw new IllegalStateException("ViewModelReference kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
