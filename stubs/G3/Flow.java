// Stands for kotlinx.coroutines.flow.Flow: a project flow overrides collect(G3.FlowCollector,
// Continuation), and the real collect hands on to it, so it is a real Flow.
package G3;

import kotlin.coroutines.Continuation;

public interface Flow extends kotlinx.coroutines.flow.Flow<Object> {
    Object collect(FlowCollector collector, Continuation<Object> continuation);

    @Override
    default Object collect(kotlinx.coroutines.flow.FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        return collect(FlowCollector.adapt(collector), (Continuation<Object>) continuation);
    }
}
