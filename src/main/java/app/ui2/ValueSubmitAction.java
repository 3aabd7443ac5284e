/*
 * Action that works on the entity held in valueState. Both kinds first call a(0) on callbackHolder
 * as a u0.b_2, then require the entity to be non-null and use its id. Kind 0 passes a new
 * ScheduleContinuation for that id to D3.G_2.x together with androidx.lifecycle.O.k(model). Any
 * other kind calls selectYear with the id.
 */
package app.ui2;

import app.airing.AnimeViewModel;
import app.airing.ScheduleContinuation;
import app.data.local.AnimeEntity;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ValueSubmitAction implements s3.a_2 {
    public final int kind;
    public final u0.a_2 callbackHolder;
    public final AnimeViewModel viewModel;
    public final U.Z_2 valueState;

    public ValueSubmitAction(u0.a_2 callbackHolder, AnimeViewModel viewModel, U.Z_2 valueState, int kind) {
        this.kind = kind;
        this.callbackHolder = callbackHolder;
        this.viewModel = viewModel;
        this.valueState = valueState;
    }

    @Override
    public final Object c() {
        switch (kind) {
            case 0:
                {
                    ((u0.b_2) callbackHolder).a(0);
                    AnimeEntity value = (AnimeEntity) valueState.getValue();
                    // checkNotNull throws NullPointerException when the state is empty, and by
                    // then the callbackHolder call has already run.
                    Intrinsics.checkNotNull(value);
                    AnimeViewModel model = this.viewModel;
                    // The ScheduleContinuation is built with the view model, the entity id and
                    // null, and the final argument 3 goes to D3.G_2.x.
                    D3.G_2.x(androidx.lifecycle.O.k(model), null, null, new ScheduleContinuation(model, value.id, null), 3);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ((u0.b_2) callbackHolder).a(0);
                    AnimeEntity value = (AnimeEntity) valueState.getValue();
                    // Same ordering as kind 0: callbackHolder.a(0) runs before this check, even
                    // when the check fails.
                    Intrinsics.checkNotNull(value);
                    // selectYear receives the entity's id field.
                    this.viewModel.selectYear(value.id);
                    return Unit.INSTANCE;
                }
        }
    }
}
