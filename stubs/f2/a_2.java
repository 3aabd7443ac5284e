// R8 merged class f2.a_2 (several libraries). Kotlin stdlib part: k = listOf(element).
package f2;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class a_2 {
    private a_2() {
    }

    public static List k(Object element) {
        return CollectionsKt.listOf(element);
    }
}
