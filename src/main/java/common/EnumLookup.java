package common;

import android.content.Context;

import androidx.room.Room;

import com.melvovio.senpai.data.local.AppDatabase;

/**
 * R8 merged the app's Kotlin companion objects into this class and tells them apart by kind; kind 17
 * is AppDatabase's companion (AppDatabase.LATEST_SCHEMA_CODE), which opens the one database of the
 * process.
 */
public final class EnumLookup {
    public static final String DATABASE_NAME = "senpai.db";

    public final int kind;

    public EnumLookup(int kind) {
        this.kind = kind;
    }

    /**
     * The app's database, built on first use with the three migrations and kept in AppDatabase.instance.
     */
    public final AppDatabase getInstance(Context context) {
        AppDatabase database = AppDatabase.instance;
        if (database != null) {
            return database;
        }
        synchronized (this) {
            database = AppDatabase.instance;
            if (database == null) {
                database = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DATABASE_NAME)
                        .addMigrations(AppDatabase.MIGRATION_1_2, AppDatabase.MIGRATION_2_3, AppDatabase.MIGRATION_3_4)
                        .build();
                AppDatabase.instance = database;
            }
        }
        return database;
    }
}
