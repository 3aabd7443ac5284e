/*
 * A coroutine body that opens "public-profile/" followed by the name in profileNameState when that
 * name is non-null, clearing the activity's pendingProfileName first. invoke makes a fresh copy
 * through create, runs invokeSuspend on it at once and returns Unit.
 */
package app.navigation;

import U.Z_2;

import com.melvovio.senpai.MainActivity;
import kotlin.Unit;

public final class PublicProfileCoroutine extends l3.i_2 implements s3.e_2 {
    public final Z_2 profileNameState;

    public final MainActivity activity;

    public final a2.D_2 navController;

    public PublicProfileCoroutine(Z_2 profileNameState, a2.D_2 navController, MainActivity activity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.profileNameState = profileNameState;
        this.activity = activity;
        this.navController = navController;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new PublicProfileCoroutine(this.profileNameState, this.navController, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        PublicProfileCoroutine coroutine = (PublicProfileCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        Object unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        f.c_2.s(result);
        // The name is read once into a local, so clearing pendingProfileName below cannot change
        // the route that is built.
        String profileName = (String) this.profileNameState.getValue();
        if (profileName != null) {
            this.activity.pendingProfileName.l(null);
            String route = "public-profile/".concat(profileName);
            // Like the detail route, this call passes null options and 6, with no builder flags
            // set.
            a2.D_2.k(this.navController, route, null, 6);
        }
        return Unit.INSTANCE;
    }
}
