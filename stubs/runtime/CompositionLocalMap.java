// Stands for Compose's CompositionLocalMap under the renamed name runtime.CompositionLocalMap: wraps the
// real map (and is one, by delegation); handed back to the library unwrapped. U.j0_2 extends it.
package runtime;

import androidx.compose.runtime.CompositionLocal;

public class CompositionLocalMap implements androidx.compose.runtime.CompositionLocalMap, U.RealValue {
    public final androidx.compose.runtime.CompositionLocalMap real;

    public CompositionLocalMap(androidx.compose.runtime.CompositionLocalMap real) {
        this.real = real;
    }

    @Override
    public <T> T get(CompositionLocal<T> key) {
        return real.get(key);
    }

    @Override
    public Object realValue() {
        return real;
    }
}
