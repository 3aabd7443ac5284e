/*
 * Provider that matches no key, so lookups pass over it; getValueFor throws IllegalStateException
 * if it is asked for a value anyway.
 */
package app.modifierlocal;

import app.ui.StringResources;

public final class NoLocalProvider extends StringResources {
    public static final NoLocalProvider EMPTY = new NoLocalProvider();

    @Override
    public final boolean matchesKey(ModifierLocalKey modifierLocalKey) {
        return false;
    }

    @Override
    public final Object getValueFor(ModifierLocalKey modifierLocalKey) {
        throw new IllegalStateException("");
    }
}
