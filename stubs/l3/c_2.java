// Stands for kotlin.coroutines.jvm.internal.ContinuationImpl (R8 name l3.c_2); extends the real class.
package l3;

import kotlin.coroutines.Continuation;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public c_2(Continuation<Object> completion) {
        super(completion);
    }
}
