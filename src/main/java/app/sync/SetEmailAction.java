/*
 * A two-argument suspend block that writes its captured token string into a preference map under
 * SyncStore.MCP_TOKEN. invoke passes the map and continuation to create, which builds a new
 * instance with the same token and binds the map to prefs. It then runs invokeSuspend on that new
 * instance, which checks the resume value first and only then sets the key.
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
 * Stores the MCP access key under mcp_token (the name comes from its callers); "" is stored when
 * the key is revoked.
 */
public final class SetEmailAction extends SuspendLambda implements TwoArgFunction {

    /**
     * Bound only by create. invokeSuspend casts it to PreferenceMap, so a map must be bound here
     * before that runs.
     */
    public Object prefs;

    public final String token;

    public SetEmailAction(String str, Continuation continuation) {
        super(2, continuation);
        this.token = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetEmailAction setEmailAction = new SetEmailAction(this.token, continuation);
        setEmailAction.prefs = obj;
        return setEmailAction;
    }

    @Override
    public final Object invoke(Object mut, Object cont) {
        return ((SetEmailAction) create((PreferenceMap) mut, (Continuation) cont))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        FailureChecks.throwOnFailure(obj);
        PreferenceMap preferences = (PreferenceMap) this.prefs;
        preferences.set(new PreferenceKey(SyncStore.MCP_TOKEN), this.token);
        return Unit.INSTANCE;
    }
}
