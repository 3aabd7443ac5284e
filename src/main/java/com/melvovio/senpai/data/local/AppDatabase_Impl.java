/*
 * Concrete AppDatabase that names the tables "anime" and "watch_events", builds its open helper
 * from a passed configuration, and reports no auto-migrations, no extra specs and an empty
 * converter list for each DAO. It creates each DAO lazily, at most once per database object, using
 * double-checked locking on this instance. Callers get their DAOs through animeDao() and
 * watchEventDao() rather than the fields.
 */
package com.melvovio.senpai.data.local;

import app.data.local.AnimeDao;
import db.DatabaseOpenDelegate;
import db.InsertionAdapter;
import app.data.local.PageDao;
import db.SharedStatement;

import android.content.Context;

import data.coroutines.o_2;
import data.coroutines.u_2;

import h2.a_2;
import h2.c_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile so the unlocked first read in each accessor sees a fully built DAO that another
     * thread published inside the lock.
     */
    public volatile AnimeDao _animeDao;
    public volatile PageDao _watchEventDao;
    
    public AppDatabase_Impl() {
        super();
    }
    
    @Override
    public final o_2 d() {
        HashMap shadowTables = new HashMap<>(0);
        HashMap viewTables = new HashMap<>(0);
        // Both maps are empty, so the returned object gets only the database and the two table
        // names.
        return new o_2(this, shadowTables, viewTables, "anime", "watch_events");
    }
    
    @Override
    public final c_2 e(d2.h_2 config) {
        // The two fixed string constants are passed through unchanged together with a delegate
        // bound to this database.
        u_2 openHelper = new u_2(config, new DatabaseOpenDelegate(this), "7572b49aef217715f527012be10033b6", "9c53a78c372f052dd45fbae84ad2968e");
        Context context = config.a;
        // Takes the context and field b from the passed config; the result is built by the factory
        // that config itself carries in c_3.
        a_2 configuration = new a_2(context, config.b, openHelper, false, false);
        return config.c_3.a(configuration);
    }
    
    @Override
    public final List f(LinkedHashMap autoMigrationSpecs) {
        return new ArrayList<>();
    }
    
    @Override
    public final Set h() {
        return new HashSet<>();
    }
    
    @Override
    public final Map i() {
        HashMap converters = new HashMap<>();
        converters.put(AnimeDao.class, Collections.emptyList());
        converters.put(PageDao.class, Collections.emptyList());
        return converters;
    }
    
    @Override
    public final AnimeDao animeDao() {
        // Fast path: once the field is set, no lock is taken.
        if (this._animeDao != null) {
            return this._animeDao;
        }
        AnimeDao dao;
        synchronized (this) {
            // Checked again under the lock so two threads racing past the first check still create
            // only one AnimeDao.
            if (this._animeDao == null) {
                this._animeDao = new AnimeDao(this);
            }
            dao = this._animeDao;
        }
        return dao;
    }
    
    @Override
    public final PageDao watchEventDao() {
        if (this._watchEventDao != null) {
            return this._watchEventDao;
        }
        PageDao dao;
        synchronized (this) {
            if (this._watchEventDao == null) {
                // Every PageDao field is filled before the DAO is stored in the volatile field, so
                // no reader of _watchEventDao can see a partly set DAO.
                PageDao created = new PageDao();
                created.database = this;
                created.insertionAdapter = new InsertionAdapter(this, 1);
                created.sharedStatement = new SharedStatement(this, 5);
                this._watchEventDao = created;
            }
            dao = this._watchEventDao;
        }
        return dao;
    }
}
