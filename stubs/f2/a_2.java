// f2.a_2: an R8-merged holder of outlined helpers. Room part: h = androidx.room.util.CursorUtil
// .getColumnIndexOrThrow. Kotlin stdlib part: k = listOf(element). Compose part: c = Modifier.clip(shape).
package f2;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class a_2 {
    private a_2() {
    }

    public static int h(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static List k(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** Compose Modifier.clip(shape). */
    public static g0.o_2 c(Object modifier, Object shape) {
        return U.ModifierOps.clip(modifier, shape);
    }
}
