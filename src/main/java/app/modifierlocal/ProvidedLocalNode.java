/*
 * Provider for a single entry: matchesKey holds only for the entry's own key object, compared by
 * identity, and getValueFor throws IllegalStateException for any other key before returning the
 * entry's value.
 */
package app.modifierlocal;

import app.ui.StringResources;

import app.ui.UiHelpers;

public final class ProvidedLocalNode extends StringResources {
    public LocalEntry entry;

    @Override
    public final boolean matchesKey(ModifierLocalKey modifierLocalKey) {
        return modifierLocalKey == this.entry.getKey();
    }

    @Override
    public final Object getValueFor(ModifierLocalKey modifierLocalKey) {
        if (modifierLocalKey != this.entry.getKey()) {
            UiHelpers.throwIllegalState("Check failed.");
            throw null;
        }
        return this.entry.getValue();
    }
}
