// Stands for compose-ui's FocusManager under the renamed name focus.FocusManagerHolder (l0.g, the
// renamed manager LocalFocusManager gives, implements it); clearFocus(manager) = clearFocus().
package focus;

public interface FocusManagerHolder extends androidx.compose.ui.focus.FocusManager {
    static void clearFocus(FocusManagerHolder manager) {
        manager.clearFocus(false);
    }
}
