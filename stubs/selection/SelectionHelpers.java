// Stands for R8's outlines of kotlin.collections.SetsKt plus/minus under the invented name
// selection.SelectionHelpers: toggleSelection(set, element) drops the element when the set holds it
// and adds it otherwise; extendSelection(set, element) = set + element. Both give a new LinkedHashSet.
package selection;

import java.util.LinkedHashSet;
import java.util.Set;

public final class SelectionHelpers {
    private SelectionHelpers() {}

    public static LinkedHashSet toggleSelection(Set set, Object element) {
        return sets.SetUtils.toggle(set, element);
    }

    @SuppressWarnings("unchecked")
    public static LinkedHashSet extendSelection(Set set, Object element) {
        LinkedHashSet result = new LinkedHashSet(set);
        result.add(element);
        return result;
    }
}
