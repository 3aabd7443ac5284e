/*
 * Modifier element whose onChanged receives a ModifierLocalReadScope;
 * LocalModifierTracker.visitSubtreeIf collects consumers carrying one.
 */
package app.modifierlocal;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.modifier.ModifierLocalReadScope;

public interface LocalChangeListener extends Modifier.Element {
    void onChanged(ModifierLocalReadScope localChange);
}
