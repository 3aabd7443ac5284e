// Stands for an R8-merged class a.a_2. Glance members: Q = actionParametersOf(pairs),
// d = Column(modifier, verticalAlignment, horizontalAlignment, content) on the caller's composer.
package a;

import androidx.compose.runtime.Composer;

public final class a_2 {
    private a_2() {
    }

    /** actionParametersOf(pairs). */
    public static J1.g Q(J1.d_2... pairs) {
        return new J1.g(K1.GlanceAdapters.parameters(pairs));
    }

    /** Glance Column (all arguments given). */
    public static void d(Object modifier, int vertical, int horizontal, Object content, Composer composer, int changed) {
        K1.GlanceAdapters.column(modifier, vertical, horizontal, content, composer, 0);
    }
}
