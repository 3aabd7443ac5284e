/*
 * Reacts to a keyboard action or a filter change by first clearing focus and then calling the view
 * model. Kind 0 takes the keyboard action scope and starts a search. Any other kind takes
 * SearchFilters and applies them.
 */
package app.ui2;

import app.anilist.model.SearchFilters;
import kotlin.Unit;
import focus.FocusManagerHolder;
import functions.DetailActions;
import input.KeyboardActionScope;
import kotlin.jvm.internal.Intrinsics;
import app.airing.AnimeViewModel;

/**
 * Clears focus, then either runs the search (kind 0) or applies the given filters.
 */
public final class KeyboardActionHandler implements DetailActions {
    public final int kind;
    public final FocusManagerHolder focusManager;
    public final AnimeViewModel viewModel;

    public KeyboardActionHandler(FocusManagerHolder focusManager, AnimeViewModel viewModel, int kind) {
        this.kind = kind;
        this.focusManager = focusManager;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter((KeyboardActionScope) value, "$this$KeyboardActions");
                // Both branches clear focus before calling the view model, so the focus change
                // always comes first and the search follows.
                FocusManagerHolder.clearFocus(focusManager);
                viewModel.search();
                return Unit.INSTANCE;
            default:
                // If kind is not zero and the argument is not SearchFilters, this cast fails with
                // a ClassCastException. A null argument fails the check on the next line.
                SearchFilters f = (SearchFilters) value;
                Intrinsics.checkNotNullParameter(f, "f");
                FocusManagerHolder.clearFocus(focusManager);
                viewModel.applyFilters(f);
                return Unit.INSTANCE;
        }
    }
}
