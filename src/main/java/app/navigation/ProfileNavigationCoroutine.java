/*
 * A coroutine body that opens the detail route for the id in detailIdState when that id is
 * positive, after first resetting the activity's pendingDetailId to -1. create copies the three
 * captured references into a new instance with the given continuation. invoke builds that copy,
 * runs invokeSuspend on it straight away and returns Unit.
 */
package app.navigation;

import U.Z_2;

import com.melvovio.senpai.MainActivity;
import kotlin.Unit;

public final class ProfileNavigationCoroutine extends l3.i_2 implements s3.e_2 {
    public final MainActivity activity;

    public final a2.D_2 navController;

    public final Z_2 detailIdState;

    public ProfileNavigationCoroutine(Z_2 detailIdState, a2.D_2 navController, MainActivity activity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.navController = navController;
        this.detailIdState = detailIdState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ProfileNavigationCoroutine(this.detailIdState, this.navController, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ProfileNavigationCoroutine coroutine = (ProfileNavigationCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        Object unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        f.c_2.s(result);
        Z_2 idState = this.detailIdState;
        // Ids of 0 or below count as nothing pending, so the -1 written below also counts as
        // nothing pending.
        if (((Number) idState.getValue()).intValue() > 0) {
            this.activity.pendingDetailId.m(null, new Integer(-1));
            // The id is read from the holder again after the reset and passed with the "detail/"
            // prefix to c.b_2.d. a2.D_2.k then gets null options and 6.
            String route = c.b_2.d("detail/", ((Number) idState.getValue()).intValue());
            a2.D_2.k(this.navController, route, null, 6);
        }
        return Unit.INSTANCE;
    }
}
