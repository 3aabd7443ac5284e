// Stands for Compose UI's ModifierLocalReadScope (what ModifierLocalConsumer.onModifierLocalsUpdated
// receives) under the renamed name app.modifierlocal.LocalChange.
package app.modifierlocal;

public interface LocalChange extends androidx.compose.ui.modifier.ModifierLocalReadScope {}
