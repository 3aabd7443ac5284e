/*
 * Lazy-list item content that renders one of five sections from the same view model, chosen by
 * kind. Kind 0 renders TopBar, 1 FilterBar, 2 ListSection, 3 DetailSection, and any other value
 * FooterBar. Every branch casts its arguments the same way and makes the same skip test before
 * calling its section with flags 0.
 */
package app.ui2;

import app.airing.AnimeViewModel;
import app.ui.StringResources;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TextSectionContent implements s3.f_2 {
    /**
     * kind is final, so each instance always renders the same section, and every section needs its
     * own instance.
     */
    public final int kind;
    public final AnimeViewModel viewModel;

    public TextSectionContent(AnimeViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (kind) {
            case 0:
                {
                    A.c_2 itemScope = (A.c_2) p1;
                    U.n_2 composer = (U.n_2) p2;
                    int changed = ((Number) p3).intValue();
                    // p1 is cast to the item scope and passed to Intrinsics.checkNotNullParameter, and is not otherwise
                    // used.
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    U.r_2 skippingComposer;
                    // Bits 0 and 4 of changed are masked. A result of 16 together with B()
                    // returning true calls O() instead of TopBar.
                    if ((changed & 0x11) == 16 && (skippingComposer = (U.r_2) composer).B()) {
                        skippingComposer.O();
                    } else {
                        // Each section receives flags 0, so nothing from changed is passed on to
                        // it.
                        StringResources.TopBar(viewModel, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    A.c_2 itemScope = (A.c_2) p1;
                    U.n_2 composer = (U.n_2) p2;
                    int changed = ((Number) p3).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    U.r_2 skippingComposer;
                    // Same skip test as kind 0; if it passes, FilterBar is not called.
                    if ((changed & 0x11) == 16 && (skippingComposer = (U.r_2) composer).B()) {
                        skippingComposer.O();
                    } else {
                        StringResources.FilterBar(viewModel, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    A.c_2 itemScope = (A.c_2) p1;
                    U.n_2 composer = (U.n_2) p2;
                    int changed = ((Number) p3).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    U.r_2 skippingComposer;
                    // Same skip test; if it passes, ListSection is not called.
                    if ((changed & 0x11) == 16 && (skippingComposer = (U.r_2) composer).B()) {
                        skippingComposer.O();
                    } else {
                        StringResources.ListSection(viewModel, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    A.c_2 itemScope = (A.c_2) p1;
                    U.n_2 composer = (U.n_2) p2;
                    int changed = ((Number) p3).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    U.r_2 skippingComposer;
                    // Same skip test; if it passes, DetailSection is not called.
                    if ((changed & 0x11) == 16 && (skippingComposer = (U.r_2) composer).B()) {
                        skippingComposer.O();
                    } else {
                        StringResources.DetailSection(viewModel, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            // Any kind outside 0 to 3, including negative values, renders FooterBar.
            default:
                {
                    A.c_2 itemScope = (A.c_2) p1;
                    U.n_2 composer = (U.n_2) p2;
                    int changed = ((Number) p3).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    U.r_2 skippingComposer;
                    if ((changed & 0x11) == 16 && (skippingComposer = (U.r_2) composer).B()) {
                        skippingComposer.O();
                    } else {
                        StringResources.FooterBar(viewModel, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
