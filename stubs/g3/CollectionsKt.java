// Stands for kotlin.collections.CollectionsKt: take(n, list) (arguments swapped) and plus.
package g3;

import java.util.Collection;
import java.util.List;

public final class CollectionsKt {
    private CollectionsKt() {
    }

    /**
     * The count comes first here, unlike kotlin's take(iterable, n).
     */
    public static List take(int n, Iterable iterable) {
        return kotlin.collections.CollectionsKt.take(iterable, n);
    }

    public static List plus(Collection collection, Iterable elements) {
        return kotlin.collections.CollectionsKt.plus(collection, elements);
    }
}
