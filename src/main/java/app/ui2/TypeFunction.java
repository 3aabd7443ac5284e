package app.ui2;

import java.util.List;

/**
 * The content-type function of a chip row over an enum's entries (kind 2 the sort orders, 3 the
 * seasons): no content type.
 */
public final class TypeFunction implements s3.c_2 {
    public final List entries;
    public final int kind;

    public TypeFunction(List entries, int kind) {
        this.entries = entries;
        this.kind = kind;
    }

    @Override
    public final Object h(Object index) {
        this.entries.get(((Number) index).intValue());
        return null;
    }
}
