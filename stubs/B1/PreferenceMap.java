// Stands for androidx.datastore.preferences.core.MutablePreferences (R8 name B1.PreferenceMap):
// wraps the real preferences being edited; get/set/remove act on it.
package B1;

import androidx.datastore.preferences.core.MutablePreferences;

public final class PreferenceMap {

    public final MutablePreferences preferences;

    public PreferenceMap(MutablePreferences preferences) {
        this.preferences = preferences;
    }

    public Object get(PreferenceKey key) {
        return preferences.get(key.key);
    }

    public void set(PreferenceKey key, Object value) {
        preferences.set(key.key, value);
    }

    public Object remove(PreferenceKey key) {
        return preferences.remove(key.key);
    }
}
