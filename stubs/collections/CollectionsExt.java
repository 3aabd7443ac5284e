// Stands for kotlin.collections.CollectionsKt: addAll(collection, elements).
package collections;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class CollectionsExt {
    private CollectionsExt() {
    }

    public static boolean addAll(Collection collection, Iterable elements) {
        return CollectionsKt.addAll(collection, elements);
    }
}
