// Stands for kotlin.collections.CollectionsKt (R8 name g3.o_2): t = listOf(vararg),
// s = lastIndex, x = throwCountOverflow, y = throwIndexOverflow.
package g3;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class o_2 {
    private o_2() {
    }

    public static List t(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static int s(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    public static void x() {
        CollectionsKt.throwCountOverflow();
    }

    public static void y() {
        CollectionsKt.throwIndexOverflow();
    }
}
