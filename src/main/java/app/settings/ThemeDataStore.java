/*
 * Holds one delegate for the preferences data store named "senpai_theme" and hands that store to
 * callers given a Context. The static block sets the property reference before the delegate.
 * getThemeDataStore2 passes the context and that reference to the delegate's getValue.
 */
package app.settings;

import android.content.Context;

import A1.PreferenceDataStoreSingletonDelegate;

import x1.DataStore;

import app.lookup.Resettable;

import t3.PropertyReference1Impl;

import a.AnimeUtilsKt;

public abstract class ThemeDataStore {

    public static final Resettable[] properties;
    public static final PreferenceDataStoreSingletonDelegate themeDataStore;

    static {
        PropertyReference1Impl localThemeDataStore = new PropertyReference1Impl(
                ThemeDataStore.class,
                "themeDataStore",
                "getThemeDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;"
        );
        properties = new Resettable[]{localThemeDataStore};
        themeDataStore = AnimeUtilsKt.preferencesDataStore("senpai_theme");
    }

    public static final DataStore getThemeDataStore2(Context context) {
        Resettable property = properties[0];
        return themeDataStore.getValue(context, property);
    }
}
