// Stands for kotlin.collections.EmptyList: EMPTY is EmptyList.INSTANCE.
package collections;

import java.util.List;

public final class EmptyList {
    public static final List EMPTY = kotlin.collections.EmptyList.INSTANCE;

    private EmptyList() {
    }
}
