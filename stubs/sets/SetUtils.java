// Stands for R8's outline of kotlin.collections.SetsKt plus/minus under the invented name
// sets.SetUtils: toggle(set, element) = set - element when it holds it, else set + element (as a new
// LinkedHashSet, the order kept).
package sets;

import java.util.LinkedHashSet;
import java.util.Set;

public final class SetUtils {
    private SetUtils() {}

    @SuppressWarnings("unchecked")
    public static LinkedHashSet toggle(Set set, Object element) {
        LinkedHashSet result = new LinkedHashSet(set);
        if (!result.remove(element)) {
            result.add(element);
        }
        return result;
    }
}
