/*
 * Coroutine body that asks the view model to load more of the season archive, but only when a
 * boolean state is on and the archive state carries no error. create builds a fresh copy bound to
 * the given continuation, and invoke runs that copy's invokeSuspend once. The body reads both
 * states at that moment and never suspends.
 */
package app.ui2;

import app.airing.AnimeViewModel;
import app.airing.SeasonArchiveState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import functions.Function2;
import results.ResultKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlinx.coroutines.CoroutineScope;
import suspending.SuspendLambda;

public final class ClearOnEmptyEffect extends SuspendLambda implements Function2 {
    public final AnimeViewModel controller;
    public final State<Object> enabledState;
    public final MutableState<Object> itemState;

    public ClearOnEmptyEffect(AnimeViewModel animeViewModel, State<Object> observedState, MutableState<Object> composerValueHolder, Continuation continuation) {
        super(2, continuation);
        this.controller = animeViewModel;
        this.enabledState = observedState;
        this.itemState = composerValueHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        State<Object> observedState = this.enabledState;
        MutableState<Object> composerValueHolder = this.itemState;
        return new ClearOnEmptyEffect(this.controller, observedState, composerValueHolder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearOnEmptyEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // enabledState must hold a Boolean and itemState a SeasonArchiveState, and a null flag
        // fails on unboxing. Example: flag true with error null loads more; flag true with an
        // error set does nothing.
        if (((Boolean) this.enabledState.getValue()).booleanValue() && ((SeasonArchiveState) this.itemState.getValue()).error == null) {
            this.controller.loadMoreSeason();
        }
        return Unit.INSTANCE;
    }
}
