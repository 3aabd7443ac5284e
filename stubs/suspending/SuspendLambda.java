// Stands for kotlin.coroutines.jvm.internal.SuspendLambda; extends the real class.
// Subclasses override create(Object, coroutines.Continuation) or create(Object,
// continuations.Continuation); the runtime's create(Object, Continuation) hands on
// to it with the completion given every continuation name (j3.ContinuationAdapter).
package suspending;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements coroutines.Continuation {
    public SuspendLambda(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    public SuspendLambda(int arity) {
        super(arity);
    }

    public coroutines.Continuation create(Object value, coroutines.Continuation completion) {
        return (coroutines.Continuation) j3.ContinuationAdapter.adapt(create(value, (continuations.Continuation) completion));
    }

    /** The same, for subclasses that name the completion continuations.Continuation. */
    public continuations.Continuation create(Object value, continuations.Continuation completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(value, (coroutines.Continuation) j3.ContinuationAdapter.adapt(completion));
    }
}
