/*
 * Coroutine body that may turn off a view model's active flag. invoke builds a fresh copy through
 * create and runs invokeSuspend on it with Unit. invokeSuspend calls viewModel.setActive(false)
 * only when the shared state's e() returns 1.
 */
package app.ui2;

import app.airing.AnimeViewModel;
import kotlin.Unit;

public final class TargetEffect extends l3.i_2 implements s3.e_2 {
    public final AnimeViewModel viewModel;
    public final U.d0_2 state;

    public TargetEffect(AnimeViewModel viewModel, U.d0_2 state, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new TargetEffect(this.viewModel, this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The copy shares viewModel and state with this instance but gets the passed continuation.
        TargetEffect effect = (TargetEffect) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Object unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        f.c_2.s(obj);
        // Any other value of e() leaves the view model unchanged.
        if (this.state.e() == 1) {
            this.viewModel.setActive(false);
        }
        return Unit.INSTANCE;
    }
}
