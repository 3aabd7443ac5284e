// Stands for Coil's AsyncImagePainter.State under the renamed name app.preferences.PreferenceState
// (Coil is not served; the app draws placeholders instead of loading images). Only the type.
package app.preferences;

public abstract class PreferenceState {
}
