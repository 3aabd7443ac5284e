// Stands for lifecycle-viewmodel's CloseableCoroutineScope (the viewModelScope) under its renamed
// name Y1.a_2: a CoroutineScope that hands on to the real scope.
package Y1;

import kotlin.coroutines.CoroutineContext;

public final class a_2 implements kotlinx.coroutines.CoroutineScope {
    public final kotlinx.coroutines.CoroutineScope real;

    public a_2(kotlinx.coroutines.CoroutineScope real) {
        this.real = real;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return real.getCoroutineContext();
    }
}
