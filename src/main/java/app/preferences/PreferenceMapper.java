/*
 * Maps each Preferences snapshot of the theme store to one value and emits it to the collector it
 * wraps. Its emit runs a hand-written suspend state machine. The mode picks the mapping: 2 gives
 * the recent-search list, 4 gives the ColorScheme, and any other value gives the full
 * ThemeSettings. The static mappers read keys through read and fall back to defaults for absent or
 * unrecognised values. themeSettings reuses themeMode, so both agree on the mode.
 */
package app.preferences;

import androidx.datastore.preferences.core.Preferences;

import app.settings.AppearanceStyle;
import app.settings.ColorScheme;
import app.settings.ModeFlowContinuation;
import app.settings.PaletteFlowContinuation;
import app.settings.ThemeFlowContinuation;
import app.settings.ThemePreferenceKeys;
import app.settings.ThemeSettings;

import B1.PreferenceKey;

import G3.FlowCollector;

import f.FailureChecks;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import k3.CoroutineSingletons;

import w0.StringSplitter;

/**
 * Collects the theme store's preferences and hands each one on, mapped, to the downstream
 * collector. The mode is chosen by ProjectingFlow: 2 gives the recent searches (a list of
 * strings, newest first), 4 the theme mode and 5 the whole ThemeSettings.
 */
public final class PreferenceMapper implements FlowCollector {

    /**
     * The collector that receives every mapped value; its emit may suspend, which is why invoke
     * keeps a continuation.
     */
    public final FlowCollector downstream;

    /**
     * Fixed at construction; selects the switch branch in invoke for every emission.
     */
    public final int mode;

    public PreferenceMapper(FlowCollector flowCollector, int i) {
        this.downstream = flowCollector;
        this.mode = i;
    }

    /**
     * Each emission goes through invoke, so the branch is chosen per call from mode.
     */
    @Override // G3.FlowCollector
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        return invoke(value, continuation);
    }

    /**
     * Maps value and emits it downstream. A resumed call (continuation of this mapper with the
     * high label bit set) only checks the resumed result, because the mapped value was already
     * emitted.
     */
    public final Object invoke(Object value, Continuation continuation) {
        switch (this.mode) {
            case 2: {
                PaletteFlowContinuation state;
                // A continuation of this branch's own class with the sign bit set marks a resume.
                // Subtracting the bit leaves the saved label (1) to choose the resume path.
                // Anything else starts fresh and wraps the caller's continuation so it can be
                // resumed later.
                if (continuation instanceof PaletteFlowContinuation
                        && (((PaletteFlowContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
                    state = (PaletteFlowContinuation) continuation;
                    state.label -= Integer.MIN_VALUE;
                } else {
                    state = new PaletteFlowContinuation(this, continuation);
                }
                if (state.label == 0) {
                    FailureChecks.throwOnFailure(state.result);
                    // The label is set to 1 before emit, so that if the downstream suspends, the
                    // resume lands in the label-1 branch instead of mapping and emitting a second
                    // time.
                    state.label = 1;
                    Object result = downstream.emit(recentSearches((Preferences) value), state);
                    // Returning the suspension marker suspends the caller of emit too; the state
                    // object holds what is needed to continue.
                    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return result;
                    }
                } else if (state.label == 1) {
                    // Rethrows if the downstream emit ended in failure; otherwise the emission is
                    // complete.
                    FailureChecks.throwOnFailure(state.result);
                } else {
                    // Any other label means this state object was resumed out of order.
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                }
                return Unit.INSTANCE;
            }
            // The same state machine as mode 2, with its own continuation class, so a resume is
            // recognised only by the branch that created it.
            case 4: {
                ModeFlowContinuation state;
                if (continuation instanceof ModeFlowContinuation
                        && (((ModeFlowContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
                    state = (ModeFlowContinuation) continuation;
                    state.label -= Integer.MIN_VALUE;
                } else {
                    state = new ModeFlowContinuation(this, continuation);
                }
                if (state.label == 0) {
                    FailureChecks.throwOnFailure(state.result);
                    state.label = 1;
                    Object result = downstream.emit(themeMode((Preferences) value), state);
                    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return result;
                    }
                } else if (state.label == 1) {
                    FailureChecks.throwOnFailure(state.result);
                } else {
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                }
                return Unit.INSTANCE;
            }
            // Every mode other than 2 and 4 lands here and emits the whole ThemeSettings.
            default: {
                ThemeFlowContinuation state;
                if (continuation instanceof ThemeFlowContinuation
                        && (((ThemeFlowContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
                    state = (ThemeFlowContinuation) continuation;
                    state.label -= Integer.MIN_VALUE;
                } else {
                    state = new ThemeFlowContinuation(this, continuation);
                }
                if (state.label == 0) {
                    FailureChecks.throwOnFailure(state.result);
                    state.label = 1;
                    Object result = downstream.emit(themeSettings((Preferences) value), state);
                    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return result;
                    }
                } else if (state.label == 1) {
                    FailureChecks.throwOnFailure(state.result);
                } else {
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                }
                return Unit.INSTANCE;
            }
        }
    }

    /** The stored JSON array of recent searches; an absent key gives an empty list. */
    public static java.util.List recentSearches(Preferences preferences) {
        return StringSplitter.split((String) read(preferences, ThemePreferenceKeys.recentSearchesKey));
    }

    /** The stored mode name; absent or unknown names give the default DARK. */
    public static ColorScheme themeMode(Preferences preferences) {
        // Matching is exact and case-sensitive: a stored "LIGHT" gives LIGHT, while "light" or an
        // absent key gives DARK, because null never equals a constant's name.
        String name = (String) read(preferences, ThemePreferenceKeys.themeModeKey);
        for (ColorScheme scheme : ColorScheme.values()) {
            if (scheme.name().equals(name)) {
                return scheme;
            }
        }
        return ColorScheme.DARK;
    }

    /**
     * Palette, mode and dynamic color; each absent or unknown value takes its default (YORU, DARK,
     * off), as in ThemeSettings().
     */
    public static ThemeSettings themeSettings(Preferences preferences) {
        String name = (String) read(preferences, ThemePreferenceKeys.paletteKey);
        AppearanceStyle palette = AppearanceStyle.YORU;
        // There is no break, but the constant names are distinct, so at most one matches. A stored
        // "CEL" with no mode key and no dynamic flag gives ThemeSettings(CEL, DARK, false).
        for (AppearanceStyle style : AppearanceStyle.values()) {
            if (style.name().equals(name)) {
                palette = style;
            }
        }
        // An absent flag reads as null and counts as off.
        Boolean dynamicColor = (Boolean) read(preferences, ThemePreferenceKeys.dynamicColorKey);
        return new ThemeSettings(palette, themeMode(preferences),
                dynamicColor != null && dynamicColor);
    }

    /**
     * Preferences.get returns null for an absent key, and each caller above treats null as a
     * signal to use its default.
     */
    private static Object read(Preferences preferences, PreferenceKey key) {
        return preferences.get(key.key);
    }
}
