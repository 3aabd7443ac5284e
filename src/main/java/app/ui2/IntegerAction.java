/*
 * Zero-argument action that boxes the fixed value and passes it to callback; value 3 calls
 * callback.h(3) and returns Unit.
 */
package app.ui2;

import kotlin.Unit;

public final class IntegerAction implements s3.a_2 {
    public final s3.c_2 callback;
    public final int value;

    public IntegerAction(int value, s3.c_2 callback) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object c() {
        Integer boxed = value;
        callback.h(boxed);
        return Unit.INSTANCE;
    }
}
