/*
 * Writes the selected theme mode into the theme preferences map when run as a preference edit
 * block. The mode travels from this instance to a map-bound copy made by create, and invoke runs
 * that copy immediately.
 */
package app.settings;

import B1.PreferenceMap;

import f.FailureChecks;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import l3.SuspendLambda;

import s3.TwoArgFunction;

public final class SetThemeModeAction extends SuspendLambda implements TwoArgFunction {

    public Object prefs;

    public final ColorScheme mode;

    public SetThemeModeAction(ColorScheme colorScheme, Continuation continuation) {
        super(2, continuation);
        this.mode = colorScheme;
    }


    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetThemeModeAction setThemeModeAction =
                new SetThemeModeAction(this.mode, continuation);
        setThemeModeAction.prefs = obj;
        return setThemeModeAction;
    }



    @Override
    public final Object invoke(Object mut, Object cont) {
        return ((SetThemeModeAction) create((PreferenceMap) mut, (Continuation) cont))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        FailureChecks.throwOnFailure(obj);
        // themeModeKey gets mode.name() as text. A null mode is accepted at construction and
        // surfaces as a NullPointerException only when this edit executes.
        PreferenceMap preferences = (PreferenceMap) this.prefs;
        ((PreferenceMap) preferences).set(
                ThemePreferenceKeys.themeModeKey,
                this.mode.name()
        );
        return Unit.INSTANCE;
    }
}
