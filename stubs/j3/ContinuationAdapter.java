// Stub helper (no renamed name): gives a real kotlin.coroutines.Continuation every renamed
// continuation name by delegating to it. Used where the runtime hands a real completion to the
// renamed SuspendLambda classes (their create).
package j3;

import kotlin.coroutines.CoroutineContext;

public final class ContinuationAdapter implements coroutines.Continuation {
    public final kotlin.coroutines.Continuation<Object> delegate;

    private ContinuationAdapter(kotlin.coroutines.Continuation<Object> delegate) {
        this.delegate = delegate;
    }

    /** The continuation itself when it already has the renamed names, else a wrapper. */
    @SuppressWarnings("unchecked")
    public static coroutines.Continuation adapt(kotlin.coroutines.Continuation<?> continuation) {
        if (continuation == null || continuation instanceof coroutines.Continuation) {
            return (coroutines.Continuation) continuation;
        }
        return new ContinuationAdapter((kotlin.coroutines.Continuation<Object>) continuation);
    }

    @Override
    public CoroutineContext getContext() {
        return delegate.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        delegate.resumeWith(result);
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
