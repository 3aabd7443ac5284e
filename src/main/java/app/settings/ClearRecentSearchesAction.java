/*
 * Deletes the recent-searches entry from a theme preferences map when run as a preference edit
 * block. invoke binds the map to a fresh instance through create and runs its invokeSuspend at
 * once, so the instance that edits is never the one the caller built.
 */
package app.settings;

import B1.PreferenceMap;

import f.FailureChecks;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import l3.SuspendLambda;

import s3.TwoArgFunction;

/**
 * Removes the stored recent searches.
 */
public final class ClearRecentSearchesAction extends SuspendLambda implements TwoArgFunction {

    public Object prefs;

    /**
     * The int is the lambda arity; create always passes 2, for the map and the continuation.
     */
    public ClearRecentSearchesAction(int i, Continuation continuation) {
        super(i, continuation);
    }


    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ClearRecentSearchesAction clearRecentSearchesAction =
                new ClearRecentSearchesAction(2, continuation);
        clearRecentSearchesAction.prefs = obj;
        return clearRecentSearchesAction;
    }


    @Override // s3.TwoArgFunction
    public final Object invoke(Object mut, Object cont) {
        return ((ClearRecentSearchesAction) create((PreferenceMap) mut, (Continuation) cont))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        FailureChecks.throwOnFailure(obj);
        PreferenceMap mut = (PreferenceMap) this.prefs;
        // Removing the key, rather than writing an empty list, leaves no value stored under it at
        // all.
        mut.remove(ThemePreferenceKeys.recentSearchesKey);
        return Unit.INSTANCE;
    }
}
