// Stands for androidx.datastore.core.DataStore (R8 name x1.DataStore): the real interface, with
// getData() seen as the renamed flow G3.Flow. of(real) gives one handing on to a real DataStore.
package x1;

import G3.Flow;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface DataStore<T> extends androidx.datastore.core.DataStore<T> {

    @Override
    Flow<T> getData();

    static <T> DataStore<T> of(androidx.datastore.core.DataStore<T> real) {
        return new DataStore<T>() {
            @Override
            public Flow<T> getData() {
                kotlinx.coroutines.flow.Flow<T> data = real.getData();
                return (collector, continuation) -> data.collect(
                        (kotlinx.coroutines.flow.FlowCollector) collector, (Continuation) continuation);
            }

            @Override
            public Object updateData(Function2<? super T, ? super Continuation<? super T>, ?> transform,
                    Continuation<? super T> continuation) {
                return real.updateData(transform, continuation);
            }
        };
    }
}
