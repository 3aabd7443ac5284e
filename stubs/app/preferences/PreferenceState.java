// Stands for Coil's AsyncImagePainter.State under the renamed name app.preferences.PreferenceState. The
// real State is a Kotlin sealed class (its only constructor is synthetic), so the first commit's Java
// subclass EmptyState (State.Empty) cannot extend it: the type and its painter (getDefault = getPainter).
package app.preferences;

import androidx.compose.ui.graphics.painter.Painter;

public abstract class PreferenceState {
    public abstract Painter getDefault();
}
