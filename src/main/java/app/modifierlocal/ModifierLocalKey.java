/*
 * Identity-compared modifier-local key wrapping a LocalKeyBase callback that supplies the default
 * value.
 */
package app.modifierlocal;

import app.functions.ActionCallback;

import app.lang.LocalKeyBase;

public final class ModifierLocalKey {
    public final LocalKeyBase key;

    public ModifierLocalKey(ActionCallback actionCallback) {
        this.key = (LocalKeyBase) actionCallback;
    }
}
