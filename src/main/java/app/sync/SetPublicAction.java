/*
 * A two-argument suspend block that writes its captured boolean into a preference map under
 * SyncStore.PROFILE_PUBLIC. invoke hands the map to create, which makes a new instance with the
 * same flag and binds the map to prefs. invokeSuspend on that new instance checks the resume value
 * first, then sets the key.
 */
package app.sync;

import B1.PreferenceKey;
import B1.PreferenceMap;

import f.FailureChecks;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import l3.SuspendLambda;

import s3.TwoArgFunction;

/**
 * Stores the public-profile flag under profile_public (read back as SyncConfig.updatesEnabled).
 */
public final class SetPublicAction extends SuspendLambda implements TwoArgFunction {

    public Object prefs;

    public final boolean isPublic;

    public SetPublicAction(boolean z, Continuation continuation) {
        super(2, continuation);
        this.isPublic = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance per run keeps the flag fixed at construction, while the map and
        // continuation belong to this call alone.
        SetPublicAction setPublicAction = new SetPublicAction(this.isPublic, continuation);
        setPublicAction.prefs = obj;
        return setPublicAction;
    }

    @Override
    public final Object invoke(Object mut, Object cont) {
        return ((SetPublicAction) create((PreferenceMap) mut, (Continuation) cont))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        FailureChecks.throwOnFailure(obj);
        PreferenceMap preferences = (PreferenceMap) this.prefs;
        preferences.set(new PreferenceKey(SyncStore.PROFILE_PUBLIC), this.isPublic);
        return Unit.INSTANCE;
    }
}
