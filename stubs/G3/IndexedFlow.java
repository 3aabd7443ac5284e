// Stands for an unidentified kotlinx.coroutines.flow operator (R8 merged class G3.IndexedFlow,
// built as (2, upstream)); nothing reads the flow it makes, so it passes the upstream through.
package G3;

public final class IndexedFlow implements Flow {
    public final int kind;
    public final kotlinx.coroutines.flow.Flow upstream;

    public IndexedFlow(int kind, kotlinx.coroutines.flow.Flow upstream) {
        this.kind = kind;
        this.upstream = upstream;
    }

    @Override
    public Object collect(FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        return upstream.collect((kotlinx.coroutines.flow.FlowCollector) collector, continuation);
    }
}
