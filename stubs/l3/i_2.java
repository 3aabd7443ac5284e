// Stands for kotlin.coroutines.jvm.internal.SuspendLambda (R8 name l3.i_2); extends the real class.
// Subclasses override create(Object, j3.d_2); the runtime's create(Object, Continuation) hands on
// to it with the completion given every continuation name (j3.ContinuationAdapter).
package l3;

import kotlin.coroutines.Continuation;

public abstract class i_2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements coroutines.Continuation {
    public i_2(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    public i_2(int arity) {
        super(arity);
    }

    public j3.d_2 create(Object value, j3.d_2 completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(value, (j3.d_2) j3.ContinuationAdapter.adapt(completion));
    }
}
