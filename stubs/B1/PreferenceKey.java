// Stands for androidx.datastore.preferences.core.Preferences.Key (R8 name B1.PreferenceKey): wraps
// the real key. new PreferenceKey(name) is booleanPreferencesKey(name), which R8 inlined into the
// constructor; a key carries only its name, so typed keys come in through the second constructor.
package B1;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public final class PreferenceKey {

    public final Preferences.Key key;

    public PreferenceKey(String name) {
        this(PreferencesKeys.booleanKey(name));
    }

    public PreferenceKey(Preferences.Key key) {
        this.key = key;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PreferenceKey && key.equals(((PreferenceKey) other).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return key.toString();
    }
}
