// Stands for an R8-merged class v3.a_2. kotlin.math.MathKt part: M = roundToInt. Glance part:
// h = Text(text, modifier, style, maxLines), f = Row(modifier, horizontalAlignment,
// verticalAlignment, content), each with the caller's composer, changed flags and defaults mask;
// they run the real Glance composables (K1.GlanceAdapters). material-icons part: e = the cached
// Filled.SearchOff vector (built by its caller).
package v3;

import androidx.compose.runtime.Composer;

import kotlin.math.MathKt;

public final class a_2 {
    /** Filled.SearchOff, built on first use by its caller. */
    public static t0.e_2 e;

    private a_2() {
    }

    public static int M(double value) {
        return MathKt.roundToInt(value);
    }

    public static int M(float value) {
        return MathKt.roundToInt(value);
    }

    /** Glance Text. */
    public static void h(String text, Object modifier, Object style, int maxLines, Composer composer, int changed, int defaults) {
        K1.GlanceAdapters.text(text, modifier, style, maxLines, composer, defaults);
    }

    /** Glance Row. */
    public static void f(Object modifier, int horizontal, int vertical, Object content, Composer composer, int changed, int defaults) {
        K1.GlanceAdapters.row(modifier, horizontal, vertical, content, composer, defaults);
    }
}
