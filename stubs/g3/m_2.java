// Stands for kotlin.collections.ArraysKt / CollectionsKt (R8 name g3.m_2): H = listOfNotNull,
// z = copyInto(dst, destOffset, start, end), B = copyInto$default(dst, destOffset, end) from 0.
package g3;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class m_2 {
    private m_2() {
    }

    public static List H(Object[] elements) {
        return CollectionsKt.listOfNotNull(elements);
    }

    public static Object[] z(Object[] src, Object[] dst, int destinationOffset, int startIndex, int endIndex) {
        return ArraysKt.copyInto(src, dst, destinationOffset, startIndex, endIndex);
    }

    /** copyInto with startIndex left at its default 0 (mask 6). */
    public static Object[] B(Object[] src, Object[] dst, int destinationOffset, int endIndex, int mask) {
        return ArraysKt.copyInto(src, dst, destinationOffset, 0, endIndex);
    }
}
