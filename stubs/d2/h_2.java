// Stands for androidx.room.DatabaseConfiguration (R8 renamed it d2.h_2). Wraps the real configuration
// Room hands to createOpenHelper: a = context, b = database name, c_3 = the open-helper factory.
package d2;

import android.content.Context;

import androidx.room.DatabaseConfiguration;

public final class h_2 {
    public final DatabaseConfiguration configuration;
    public final Context a;
    public final String b;
    public final h2.b_2 c_3;

    public h_2(DatabaseConfiguration configuration) {
        this.configuration = configuration;
        this.a = configuration.context;
        this.b = configuration.name;
        this.c_3 = new h2.b_2(configuration.sqliteOpenHelperFactory);
    }
}
