// Stands for kotlinx.coroutines.flow.Flow: a project flow overrides collect(G3.FlowCollector,
// j3.Continuation), and the real collect hands on to it, so it is a real Flow.
package G3;

import kotlin.coroutines.Continuation;

public interface Flow extends kotlinx.coroutines.flow.Flow<Object> {
    Object collect(FlowCollector collector, j3.Continuation continuation);

    @Override
    default Object collect(kotlinx.coroutines.flow.FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        return collect(FlowCollector.adapt(collector), (j3.Continuation) j3.ContinuationAdapter.adapt(continuation));
    }
}
