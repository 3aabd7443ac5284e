// Stands for kotlin.collections.EmptyList (R8 name g3.v_2): d is EmptyList.INSTANCE.
package g3;

import java.util.List;

import kotlin.collections.EmptyList;

public final class v_2 {
    public static final List d = EmptyList.INSTANCE;

    private v_2() {
    }
}
