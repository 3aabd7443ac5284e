/*
 * A coroutine body for a pending value: when pendingValue holds a non-null string, it clears the
 * activity's pendingStatsLink, starts VerifyContinuation with that string on the view model's
 * scope, and then moves to the "stats" route. The route options have only the builder's b flag
 * set, and nothing happens for a null value. invoke builds a copy with the same four references
 * through create and runs invokeSuspend on it directly.
 */
package app.navigation;

import D3.G_2;

import U.Z_2;

import a2.H_2;

import app.airing.AnimeViewModel;
import app.airing.VerifyContinuation;

import androidx.lifecycle.O;

import com.melvovio.senpai.MainActivity;
import kotlin.Unit;

public final class StatsFetchCoroutine extends l3.i_2 implements s3.e_2 {
    public final Z_2 pendingValue;

    public final MainActivity activity;

    public final AnimeViewModel viewModel;

    public final a2.D_2 navController;

    public StatsFetchCoroutine(Z_2 pendingValue, MainActivity activity, AnimeViewModel viewModel, a2.D_2 navController, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.pendingValue = pendingValue;
        this.activity = activity;
        this.viewModel = viewModel;
        this.navController = navController;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new StatsFetchCoroutine(this.pendingValue, this.activity, this.viewModel, this.navController, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        StatsFetchCoroutine coroutine = (StatsFetchCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        Object unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        f.c_2.s(result);
        // The value is read once, so clearing pendingStatsLink below cannot alter the string
        // handed to VerifyContinuation.
        String value = (String) this.pendingValue.getValue();
        if (value != null) {
            MainActivity mainActivity = this.activity;
            mainActivity.pendingStatsLink.l(null);
            AnimeViewModel animeViewModel = this.viewModel;
            // The verification is started before the route change, with null as its middle
            // argument and the string last.
            G_2.x(O.k(animeViewModel), null, null, new VerifyContinuation(animeViewModel, null, value), 3);
            a2.D_2 controller = this.navController;
            controller.getClass();
            H_2 optionsBuilder = new H_2();
            // Only b is set on the builder, and its other fields keep their starting values. The
            // copy moves b to options.a, c to options.b, d to options.c and e to options.e, and
            // forces options.d to false.
            optionsBuilder.b = true;
            boolean singleTop = optionsBuilder.b;
            a2.F_2 options = optionsBuilder.a;
            options.a = singleTop;
            options.b = optionsBuilder.c;
            int popUpToId = optionsBuilder.d;
            boolean inclusive = optionsBuilder.e;
            options.c = popUpToId;
            options.d = false;
            options.e = inclusive;
            // This call passes 4 with built options, where the detail and public-profile routes
            // pass 6 with null options.
            a2.D_2.k(controller, "stats", options.a(), 4);
        }
        return Unit.INSTANCE;
    }
}
