// Stands for androidx.sqlite.db.SupportSQLiteOpenHelper.Factory (the type of the renamed configuration's
// c_3 field): a(configuration) = create(configuration), handing on to the real factory.
package h2;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class b_2 {
    public final SupportSQLiteOpenHelper.Factory factory;

    public b_2(SupportSQLiteOpenHelper.Factory factory) {
        this.factory = factory;
    }

    public c_2 a(a_2 configuration) {
        return new c_2(factory.create(configuration.configuration));
    }
}
