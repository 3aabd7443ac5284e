/*
 * Wraps a list in a one-argument function that reads the element at a given index. Kind 1 returns
 * that element as an Integer. Every other kind reads the element and returns null, so those kinds
 * keep only the effects of the read, such as the IndexOutOfBoundsException that List.get throws
 * for an index out of range. The second constructor ignores its mapper and always produces kind 1.
 */
package app.ui2;

import app.preferences.ResultMapper;
import functions.DetailActions;
import internal.Lambda;
import java.util.List;

/**
 * Looks up the item at an index; only kind 1 returns the item, as an Integer.
 */
public final class IndexLookup extends Lambda implements DetailActions {
    /**
     * Only the value 1 changes the result; every other value reads the element and discards it.
     */
    public final int kind;
    public final List items;

    public IndexLookup(int kind, List items) {
        // Passes arity 1 to Lambda, which matches the single index argument of invoke.
        super(1);
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object i) {
        switch (kind) {
            case 0:
                items.get(((Number) i).intValue());
                return null;
            case 1: {
                // Casting to Integer makes a list of other element types fail here with a
                // ClassCastException.
                Integer value = (Integer) items.get(((Number) i).intValue());
                // Unboxing throws a NullPointerException for a null element, so this kind never
                // returns null.
                value.intValue();
                return value;
            }
            case 2:
                items.get(((Number) i).intValue());
                return null;
            case 3:
                items.get(((Number) i).intValue());
                return null;
            case 4:
                items.get(((Number) i).intValue());
                return null;
            case 5:
                items.get(((Number) i).intValue());
                return null;
            case 6:
                items.get(((Number) i).intValue());
                return null;
            case 7:
                items.get(((Number) i).intValue());
                return null;
            case 8:
                items.get(((Number) i).intValue());
                return null;
            case 9:
                items.get(((Number) i).intValue());
                return null;
            case 10:
                items.get(((Number) i).intValue());
                return null;
            case 11:
                items.get(((Number) i).intValue());
                return null;
            case 12:
                items.get(((Number) i).intValue());
                return null;
            case 13:
                items.get(((Number) i).intValue());
                return null;
            case 14:
                items.get(((Number) i).intValue());
                return null;
            case 15:
                items.get(((Number) i).intValue());
                return null;
            case 16:
                items.get(((Number) i).intValue());
                return null;
            case 17:
                items.get(((Number) i).intValue());
                return null;
            case 18:
                items.get(((Number) i).intValue());
                return null;
            case 19:
                items.get(((Number) i).intValue());
                return null;
            case 20:
                items.get(((Number) i).intValue());
                return null;
            case 21:
                items.get(((Number) i).intValue());
                return null;
            case 22:
                items.get(((Number) i).intValue());
                return null;
            case 23:
                items.get(((Number) i).intValue());
                return null;
            case 24:
                items.get(((Number) i).intValue());
                return null;
            case 25:
                items.get(((Number) i).intValue());
                return null;
            case 26:
                items.get(((Number) i).intValue());
                return null;
        }
        {
            // Kinds above 26 behave like the numbered kinds other than 1: they read the element
            // and return null.
            items.get(((Number) i).intValue());
            return null;
        }
    }

    public IndexLookup(ResultMapper mapper, List items1) {
        super(1);
        // Fixes kind to 1, so lookups made through this constructor return the element. The mapper
        // is never stored.
        kind = 1;
        items = items1;
    }
}
