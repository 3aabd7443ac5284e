// Stands for androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate (R8 package A1):
// the preferencesDataStore(name) property delegate. getValue hands on to the real delegate (one
// DataStore per file and process) and gives it as a B1.PreferencesHolder.
package A1;

import android.content.Context;

import androidx.datastore.preferences.core.Preferences;

import app.lookup.Resettable;

import B1.PreferencesHolder;

import kotlin.properties.ReadOnlyProperty;

public final class PreferenceDataStoreSingletonDelegate {

    public final ReadOnlyProperty<Context, androidx.datastore.core.DataStore<Preferences>> real;

    private PreferencesHolder instance;

    public PreferenceDataStoreSingletonDelegate(
            ReadOnlyProperty<Context, androidx.datastore.core.DataStore<Preferences>> real) {
        this.real = real;
    }

    public x1.DataStore getValue(Context context, Resettable property) {
        synchronized (this) {
            if (instance == null) {
                instance = new PreferencesHolder(x1.DataStore.of(real.getValue(context, property)));
            }
            return instance;
        }
    }
}
