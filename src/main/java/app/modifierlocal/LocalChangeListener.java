package app.modifierlocal;

import app.modifier.ModifierElement;

/**
 * visitSubtreeIf collects only those consumers whose element implements this interface.
 */
public interface LocalChangeListener extends ModifierElement {
    void onChanged(LocalChange localChange);
}
