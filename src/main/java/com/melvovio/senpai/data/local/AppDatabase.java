/*
 * Declares the database's two DAO accessors and holds shared static state: a volatile instance
 * field, an EnumLookup built from 17, and three AnimeMigrations objects for the steps 1→2, 2→3 and
 * 3→4, each given its own third argument.
 */
package com.melvovio.senpai.data.local;

import common.EnumLookup;

import app.data.local.AnimeDao;
import app.data.local.AnimeMigrations;
import app.data.local.PageDao;

import data.coroutines.s_2;

public abstract class AppDatabase extends s_2 {

    public abstract AnimeDao animeDao();

    public abstract PageDao watchEventDao();

    public static volatile AppDatabase instance;

    public static final EnumLookup LATEST_SCHEMA_CODE = new EnumLookup(17);

    public static final AnimeMigrations MIGRATION_1_2 = new AnimeMigrations(1, 2, 0);

    public static final AnimeMigrations MIGRATION_2_3 = new AnimeMigrations(2, 3, 1);

    public static final AnimeMigrations MIGRATION_3_4 = new AnimeMigrations(3, 4, 2);
}
