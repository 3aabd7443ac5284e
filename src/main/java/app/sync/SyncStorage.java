/*
 * Holds the process-wide preferences DataStore for the sync file senpai_sync, built once in the
 * static initializer. getDataStore2 asks the delegate for the store of the given context, passing
 * the single property reference as the property being read.
 */
package app.sync;

import android.content.Context;

import A1.PreferenceDataStoreSingletonDelegate;

import x1.DataStore;

import app.lookup.Resettable;

import t3.PropertyReference1Impl;

import a.AnimeUtilsKt;

/**
 * The sync store's DataStore (file senpai_sync), one per process; Kotlin reads it as
 * Context.dataStore.
 */
public abstract class SyncStorage {

    public static final Resettable[] properties;
    public static final PreferenceDataStoreSingletonDelegate dataStore;

    static {
        PropertyReference1Impl localDataStore = new PropertyReference1Impl(
                SyncStorage.class,
                "dataStore",
                "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;"
        );
        properties = new Resettable[]{localDataStore};
        dataStore = AnimeUtilsKt.preferencesDataStore("senpai_sync");
    }

    public static final DataStore getDataStore2(Context context) {
        // properties holds one entry, the reference built for dataStore, so index 0 is always that
        // reference.
        return dataStore.getValue(context, properties[0]);
    }
}
