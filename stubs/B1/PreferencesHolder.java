// Stands for androidx.datastore.preferences.core.PreferenceDataStore (R8 name
// B1.PreferencesHolder): the preferences DataStore that hands everything to delegate.
package B1;

import androidx.datastore.preferences.core.Preferences;

import G3.Flow;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class PreferencesHolder implements x1.DataStore<Preferences> {

    public final x1.DataStore<Preferences> delegate;

    public PreferencesHolder(x1.DataStore<Preferences> delegate) {
        this.delegate = delegate;
    }

    @Override
    public Flow<Preferences> getData() {
        return delegate.getData();
    }

    @Override
    public Object updateData(
            Function2<? super Preferences, ? super Continuation<? super Preferences>, ?> transform,
            Continuation<? super Preferences> continuation) {
        return delegate.updateData(transform, continuation);
    }
}
