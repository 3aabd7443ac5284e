/*
 * Saves the chosen palette into the theme preferences map when run as a preference edit block.
 * create carries the palette into a new instance bound to the map, and invoke runs that instance
 * at once.
 */
package app.settings;

import B1.PreferenceMap;

import f.FailureChecks;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import l3.SuspendLambda;

import s3.TwoArgFunction;

public final class SetPaletteAction extends SuspendLambda implements TwoArgFunction {

    public Object prefs;

    public final AppearanceStyle palette;

    public SetPaletteAction(AppearanceStyle appearanceStyle, Continuation continuation) {
        super(2, continuation);
        this.palette = appearanceStyle;
    }


    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetPaletteAction setPaletteAction =
                new SetPaletteAction(palette, continuation);
        setPaletteAction.prefs = obj;
        return setPaletteAction;
    }



    @Override
    public final Object invoke(Object mut, Object cont) {
        return ((SetPaletteAction) create((PreferenceMap) mut, (Continuation) cont))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        FailureChecks.throwOnFailure(obj);
        // The key receives palette.name(), a string, not the object. A null palette passes the
        // constructor and only fails with a NullPointerException here, when the edit runs.
        PreferenceMap preferences = (PreferenceMap) this.prefs;
        ((PreferenceMap) preferences).set(
                ThemePreferenceKeys.paletteKey,
                this.palette.name()
        );
        return Unit.INSTANCE;
    }


}
