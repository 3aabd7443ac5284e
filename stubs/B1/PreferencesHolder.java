// Stands for androidx.datastore.preferences.core.PreferenceDataStore (R8 name
// B1.PreferencesHolder): the preferences DataStore that hands everything to delegate.
package B1;

import G3.Flow;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class PreferencesHolder implements x1.DataStore {

    public final x1.DataStore delegate;

    public PreferencesHolder(x1.DataStore delegate) {
        this.delegate = delegate;
    }

    @Override
    public Flow getData() {
        return delegate.getData();
    }

    @Override
    public Object updateData(Function2 transform, Continuation continuation) {
        return delegate.updateData(transform, continuation);
    }
}
