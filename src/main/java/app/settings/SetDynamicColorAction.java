/*
 * Stores the dynamic-color flag in the theme preferences map when run as a preference edit block.
 * The flag is fixed at construction. create copies it into a new instance bound to the map, and
 * invoke runs that instance's invokeSuspend straight away.
 */
package app.settings;

import B1.PreferenceMap;

import f.FailureChecks;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import l3.SuspendLambda;

import s3.TwoArgFunction;

public final class SetDynamicColorAction extends SuspendLambda implements TwoArgFunction {

    public Object prefs;

    public final boolean enabled;

    public SetDynamicColorAction(boolean z, Continuation continuation) {
        super(2, continuation);
        this.enabled = z;
    }


    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetDynamicColorAction setDynamicColorAction =
                new SetDynamicColorAction(this.enabled, continuation);
        setDynamicColorAction.prefs = obj;
        return setDynamicColorAction;
    }


    @Override
    public final Object invoke(Object mut, Object cont) {
        return ((SetDynamicColorAction) create((PreferenceMap) mut, (Continuation) cont))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        FailureChecks.throwOnFailure(obj);
        // prefs is set only by create, so running invokeSuspend on an instance not made by create
        // ends in a NullPointerException at set.
        PreferenceMap preferences = (PreferenceMap) this.prefs;
        ((PreferenceMap) preferences).set(
                ThemePreferenceKeys.dynamicColorKey,
                this.enabled
        );
        return Unit.INSTANCE;
    }
}
