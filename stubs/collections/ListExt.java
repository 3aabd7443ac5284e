// Stands for kotlin.collections.CollectionsKt: chunked(list, size), as an ArrayList of lists.
package collections;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListExt {
    private ListExt() {
    }

    public static List chunked(Iterable iterable, int size) {
        return new ArrayList(CollectionsKt.chunked(iterable, size));
    }
}
