// f2.b_2: an R8-merged holder of outlined helpers. Room part: l = androidx.room.util.DBUtil.query
// (database, query, maybeCopy) without a cancellation signal.
package f2;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class b_2 {
    private b_2() {
    }

    public static Cursor l(RoomDatabase database, SupportSQLiteQuery query, boolean maybeCopy) {
        return DBUtil.query(database, query, maybeCopy, null);
    }
}
