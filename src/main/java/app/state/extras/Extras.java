package app.state.extras;

import U.ComposeUpdater;
import U.ComposerEmptyKey;

import java.util.LinkedHashMap;

import t.StateSource;

/**
 * Base holder whose data is a map of extras, or an observable boolean state when built with kind 1.
 */
public abstract class Extras {

    public final Object data;

    /**
     * Kind 1 holds an observable boolean that starts false; every other kind holds an
     * insertion-ordered map. Code that casts data to a map needs a kind other than 1.
     */
    public Extras(int kind) {
        switch (kind) {
            case 1:
                data = ComposerEmptyKey.mutableStateOf(Boolean.FALSE, ComposeUpdater.equalityPolicy);
                return;
            default:
                data = new LinkedHashMap<>();
                return;
        }
    }

    public abstract Object values();

    public abstract Object snapshot();

    public abstract void putAll2(StateSource source);

    public abstract void setValue(Object obj);

    public abstract void clear();
}
