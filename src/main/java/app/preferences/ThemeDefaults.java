/*
 * Holds one composition local key whose default is produced by DefaultSpecFactory kind 1.
 */
package app.preferences;

import app.runtime.CompositionLocalKey;

import app.defaults.DefaultSpecFactory;

public abstract class ThemeDefaults {
    public static final CompositionLocalKey defaultSpec = new CompositionLocalKey(new DefaultSpecFactory(1));
}
