// Stands for kotlin.coroutines.jvm.internal.SuspendLambda; extends the real class.
// Subclasses override create(Object, j3.Continuation); the runtime's create(Object, Continuation) hands on
// to it with the completion given every continuation name (j3.ContinuationAdapter).
package l3;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements coroutines.Continuation {
    public SuspendLambda(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    public SuspendLambda(int arity) {
        super(arity);
    }

    public j3.Continuation create(Object value, j3.Continuation completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(value, (j3.Continuation) j3.ContinuationAdapter.adapt(completion));
    }
}
