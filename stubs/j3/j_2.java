// Stands for kotlin.coroutines.EmptyCoroutineContext (R8 name j3.j_2): d is its INSTANCE.
package j3;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class j_2 {
    public static final CoroutineContext d = EmptyCoroutineContext.INSTANCE;

    private j_2() {
    }
}
