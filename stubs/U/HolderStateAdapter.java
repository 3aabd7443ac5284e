// Adapter (no library name): a real MutableState that is also app.ui2.ComposerValueHolder and U.Z_2
// (Java lets MutableState's value accessors and the holder's getValue/setValue be the same methods).
package U;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public final class HolderStateAdapter implements Z_2, app.ui2.ComposerValueHolder, RealValue {
    public final MutableState<Object> real;

    public HolderStateAdapter(MutableState<Object> real) {
        this.real = real;
    }

    @Override
    public Object getValue() {
        return real.getValue();
    }

    @Override
    public void setValue(Object value) {
        real.setValue(value);
    }

    @Override
    public Object component1() {
        return real.component1();
    }

    @Override
    public Function1<Object, kotlin.Unit> component2() {
        return real.component2();
    }

    @Override
    public Object realValue() {
        return real;
    }
}
