/*
 * Coroutine body that pushes the season and year held in the archive state back into the view
 * model through selectSeason, with false as its third argument. create binds a new instance to a
 * continuation, and invoke runs it once; nothing suspends.
 */
package app.ui2;

import app.airing.AnimeViewModel;
import app.airing.SeasonArchiveState;
import app.anilist.model.Season;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import functions.Function2;
import results.ResultKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlinx.coroutines.CoroutineScope;
import suspending.SuspendLambda;

public final class StateSyncEffect extends SuspendLambda implements Function2 {
    public final AnimeViewModel controller;
    public final MutableState<Object> stateHolder;

    public StateSyncEffect(AnimeViewModel controller, MutableState<Object> stateHolder, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StateSyncEffect(this.controller, this.stateHolder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StateSyncEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        State<Object> observedState = this.stateHolder;
        // The state is read twice, once for each field; it must hold a SeasonArchiveState or the
        // cast throws.
        Season season = ((SeasonArchiveState) observedState.getValue()).season;
        int i = ((SeasonArchiveState) observedState.getValue()).year;
        this.controller.selectSeason(season, i, false);
        return Unit.INSTANCE;
    }
}
