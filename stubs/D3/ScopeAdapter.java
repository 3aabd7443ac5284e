// Stub helper (no renamed name): gives a real kotlinx.coroutines.CoroutineScope every renamed
// scope name by delegating to it.
package D3;

import kotlin.coroutines.CoroutineContext;

public final class ScopeAdapter implements scopes.WidgetScope {
    public final kotlinx.coroutines.CoroutineScope delegate;

    private ScopeAdapter(kotlinx.coroutines.CoroutineScope delegate) {
        this.delegate = delegate;
    }

    /** A CoroutineScope that lacks the renamed names is wrapped; anything else is returned as is. */
    public static Object adapt(Object value) {
        if (value instanceof kotlinx.coroutines.CoroutineScope && !(value instanceof scopes.WidgetScope)) {
            return new ScopeAdapter((kotlinx.coroutines.CoroutineScope) value);
        }
        return value;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return delegate.getCoroutineContext();
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
