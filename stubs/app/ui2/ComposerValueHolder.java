// Stands for Compose's MutableState under the renamed name app.ui2.ComposerValueHolder (as
// LoadDetailsTask uses it: setValue/getValue): wraps the real state.
package app.ui2;

import androidx.compose.runtime.MutableState;

public final class ComposerValueHolder {
    public final MutableState<Object> state;

    public ComposerValueHolder(MutableState<Object> state) {
        this.state = state;
    }

    public Object getValue() {
        return state.getValue();
    }

    public void setValue(Object value) {
        state.setValue(value);
    }
}
