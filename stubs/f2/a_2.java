// f2.a_2: an R8-merged holder of outlined helpers. Room part: h = androidx.room.util.CursorUtil
// .getColumnIndexOrThrow.
package f2;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class a_2 {
    private a_2() {
    }

    public static int h(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
