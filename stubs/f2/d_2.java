// R8 merged class f2.d_2 (several libraries). Kotlin stdlib part: x = setOf(element),
// i = coerceAtLeast(float). Compose part: e = Modifier.border(width, color, shape).
package f2;

import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.ranges.RangesKt;

public final class d_2 {
    private d_2() {
    }

    public static Set x(Object element) {
        return SetsKt.setOf(element);
    }

    public static float i(float value, float minimumValue) {
        return RangesKt.coerceAtLeast(value, minimumValue);
    }

    /** Compose Modifier.border(width.dp, color, shape). */
    public static g0.o_2 e(Object modifier, float width, long color, Object shape) {
        return U.ModifierOps.border(modifier, width, color, shape);
    }
}
