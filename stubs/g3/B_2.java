// Stands for kotlin.collections.MapsKt (R8 name g3.B_2): B = mapOf(vararg pairs), E = toMap,
// z = mapCapacity.
package g3;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class B_2 {
    private B_2() {
    }

    /** mapOf(vararg pairs); each pair may be an f3.i_2, a core.Pair or a kotlin.Pair. */
    public static Map B(Object... pairs) {
        Pair[] real = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = Pairs.of(pairs[i]);
        }
        return MapsKt.mapOf(real);
    }

    public static Map E(Map map) {
        return MapsKt.toMap(map);
    }

    public static int z(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
