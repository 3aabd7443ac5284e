/*
 * A coroutine body that navigates to the route string in routeState, if there is one, after
 * clearing the activity's pendingRoute. It builds the same options as the stats fetch path, with
 * only the builder's b flag set, but starts no background work. invoke creates a copy through
 * create and runs invokeSuspend on it immediately.
 */
package app.navigation;

import U.Z_2;

import a2.H_2;

import com.melvovio.senpai.MainActivity;
import kotlin.Unit;

public final class StatsNavigationCoroutine extends l3.i_2 implements s3.e_2 {
    public final Z_2 routeState;

    public final MainActivity activity;

    public final a2.D_2 navController;

    /**
     * The constructor takes navController before activity, while the fields list activity first;
     * create keeps the constructor order.
     */
    public StatsNavigationCoroutine(Z_2 routeState, a2.D_2 navController, MainActivity activity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.routeState = routeState;
        this.activity = activity;
        this.navController = navController;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new StatsNavigationCoroutine(this.routeState, this.navController, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        StatsNavigationCoroutine coroutine = (StatsNavigationCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        Object unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        f.c_2.s(result);
        // A null route counts as nothing pending, and the method returns Unit without touching
        // pendingRoute.
        String route = (String) this.routeState.getValue();
        if (route != null) {
            this.activity.pendingRoute.l(null);
            a2.D_2 controller = this.navController;
            controller.getClass();
            H_2 optionsBuilder = new H_2();
            optionsBuilder.b = true;
            boolean singleTop = optionsBuilder.b;
            a2.F_2 options = optionsBuilder.a;
            options.a = singleTop;
            options.b = optionsBuilder.c;
            int popUpToId = optionsBuilder.d;
            boolean inclusive = optionsBuilder.e;
            options.c = popUpToId;
            // d is always false here whatever the builder holds, while c and e take the builder's
            // d and e.
            options.d = false;
            options.e = inclusive;
            a2.D_2.k(controller, route, options.a(), 4);
        }
        return Unit.INSTANCE;
    }
}
