// Stands for kotlin.coroutines.jvm.internal.SuspendLambda (R8 name l3.i_2); extends the real class.
package l3;

import kotlin.coroutines.Continuation;

public abstract class i_2 extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public i_2(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    public i_2(int arity) {
        super(arity);
    }
}
