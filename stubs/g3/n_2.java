// Stands for kotlin.collections.CollectionsKt (R8 name g3.n_2): d0 = toList, c0 = toIntArray,
// S = lastOrNull, G = chunked, Q = joinToString$default, H = contains, J = reversed.
package g3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class n_2 {
    private n_2() {
    }

    public static List d0(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static int[] c0(Collection collection) {
        return CollectionsKt.toIntArray(collection);
    }

    public static Object S(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    public static List G(Iterable iterable, int size) {
        return new ArrayList(CollectionsKt.chunked(iterable, size));
    }

    /** joinToString(separator, prefix, postfix, transform); a null argument takes the default. */
    public static String Q(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable, separator != null ? separator : ", ", prefix != null ? prefix : "",
                postfix != null ? postfix : "", -1, "...", transform);
    }

    public static boolean H(Iterable iterable, Object element) {
        return CollectionsKt.contains(iterable, element);
    }

    /**
     * Reversed list. SeasonParser reads the first non-empty entry of a match's groupValues through
     * it, so the capture groups come before the whole match (group 0), as the caller needs.
     */
    public static List J(Iterable iterable) {
        return CollectionsKt.reversed(iterable);
    }
}
