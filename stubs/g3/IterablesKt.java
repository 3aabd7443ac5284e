// Stands for kotlin.collections.CollectionsKt (CollectionsKt__IterablesKt): collectionSizeOrDefault.
package g3;

import kotlin.collections.CollectionsKt;

public final class IterablesKt {
    private IterablesKt() {
    }

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
