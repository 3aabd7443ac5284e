// Stands for kotlin.collections.CollectionsKt (under a wrong R8 file name): listOf(element).
package f2;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class BorderKt {
    private BorderKt() {
    }

    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }
}
