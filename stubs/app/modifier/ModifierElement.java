// Stands for Compose UI's Modifier.Element under the renamed name app.modifier.ModifierElement.
package app.modifier;

public interface ModifierElement extends androidx.compose.ui.Modifier.Element {}
