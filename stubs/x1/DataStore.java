// Stands for androidx.datastore.core.DataStore (R8 name x1.DataStore): the real interface, with
// getData() seen as the renamed flow G3.Flow. of(real) gives one handing on to a real DataStore.
package x1;

import G3.Flow;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface DataStore extends androidx.datastore.core.DataStore<Object> {

    @Override
    Flow getData();

    static DataStore of(androidx.datastore.core.DataStore real) {
        return new DataStore() {
            @Override
            public Flow getData() {
                kotlinx.coroutines.flow.Flow data = real.getData();
                return (collector, continuation) -> data.collect(collector, continuation);
            }

            @Override
            public Object updateData(Function2 transform, Continuation continuation) {
                return real.updateData(transform, continuation);
            }
        };
    }
}
