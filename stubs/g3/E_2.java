// Stands for kotlin.collections.SetsKt (R8 name g3.E_2): E = setOf(vararg), D = plus(element),
// B = minus(element); both make a LinkedHashSet, their declared type here.
package g3;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.SetsKt;

public final class E_2 {
    private E_2() {
    }

    public static Set E(Object[] elements) {
        return SetsKt.setOf(elements);
    }

    public static LinkedHashSet D(Set set, Object element) {
        return (LinkedHashSet) SetsKt.plus(set, element);
    }

    public static LinkedHashSet B(Set set, Object element) {
        return (LinkedHashSet) SetsKt.minus(set, element);
    }
}
