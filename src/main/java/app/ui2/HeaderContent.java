/*
 * Recomposition callback that replays one of three header sections with the same captured view
 * model, click handler and event callback. Kind 0 draws Screens.DetailHeader, kind 1 draws
 * ChipGroupKt.ChipSection, and any other kind draws UiHelpers.ActionSection. In each case, the
 * lowest bit of the captured flags is forced on before they go through U.e_2.b0.
 */
package app.ui2;

import app.ui.UiHelpers;
import app.airing.AnimeViewModel;
import app.ui.Screens;
import app.ui.chips.ChipGroupKt;
import kotlin.Unit;

public final class HeaderContent implements s3.e_2 {
    public final int kind;
    public final AnimeViewModel viewModel;
    public final s3.a_2 onClick;
    public final s3.c_2 onEvent;
    public final int changed;

    /**
     * i is the changed flags and i2 is the kind, in that order.
     */
    public HeaderContent(AnimeViewModel viewModel, s3.a_2 onClick, s3.c_2 onEvent, int i, int i2) {
        this.kind = i2;
        this.viewModel = viewModel;
        this.onClick = onClick;
        this.onEvent = onEvent;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        U.n_2 composer = (U.n_2) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                num.intValue();
                // Worked case: with changed at 6, the value 7 is passed to b0.
                Screens.DetailHeader(this.viewModel, this.onClick, this.onEvent, composer, U.e_2.b0(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                num.getClass();
                ChipGroupKt.ChipSection(this.viewModel, this.onClick, this.onEvent, composer, U.e_2.b0(this.changed | 1));
                return Unit.INSTANCE;
            default:
                num.getClass();
                UiHelpers.ActionSection(this.viewModel, this.onClick, this.onEvent, composer, U.e_2.b0(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
