// Stands for kotlin.collections.CollectionsKt (R8 name g3.p_2): z = collectionSizeOrDefault.
package g3;

import kotlin.collections.CollectionsKt;

public final class p_2 {
    private p_2() {
    }

    public static int z(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
