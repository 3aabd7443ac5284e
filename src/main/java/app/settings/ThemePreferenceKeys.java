/*
 * Names the four keys under which theme settings and recent searches are stored. The name strings
 * are what persists, so renaming one stops reading values saved under the old name.
 */
package app.settings;

import B1.PreferenceKey;

import app.ui.StringResources;

public abstract class ThemePreferenceKeys {

    public static final PreferenceKey dynamicColorKey;
    public static final PreferenceKey paletteKey;
    public static final PreferenceKey themeModeKey;
    public static final PreferenceKey recentSearchesKey;

    static {
        dynamicColorKey = new PreferenceKey("dynamic_color");
        paletteKey = StringResources.stringKey("palette");
       themeModeKey = StringResources.stringKey("theme_mode");
       recentSearchesKey = StringResources.stringKey("recent_searches_json");
    }

}
