// Stands for kotlinx.coroutines.flow.FlowCollector; extends the real one (emit(value, cont)).
package G3;

public interface FlowCollector extends kotlinx.coroutines.flow.FlowCollector<Object> {
    /** A real collector given this name by delegation. */
    static FlowCollector adapt(kotlinx.coroutines.flow.FlowCollector collector) {
        if (collector instanceof FlowCollector) {
            return (FlowCollector) collector;
        }
        return ((kotlinx.coroutines.flow.FlowCollector<Object>) collector)::emit;
    }
}
