// Facade of static helpers that the app's R8 build merged into app.ui.StringResources; each
// group of members says what it stands for.
package app.ui;

import androidx.datastore.preferences.core.PreferencesKeys;

import B1.PreferenceKey;

public abstract class StringResources {

    // ---- DataStore (settings): androidx.datastore.preferences.core.PreferencesKeys ----

    /** stringPreferencesKey(name). */
    public static PreferenceKey stringKey(String name) {
        return new PreferenceKey(PreferencesKeys.stringKey(name));
    }

    // ---- end DataStore (settings) ----
}
