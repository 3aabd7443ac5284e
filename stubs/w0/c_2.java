// Stands for an R8-merged class w0.c_2. Glance member: g = Spacer(modifier) on the caller's composer.
package w0;

import androidx.compose.runtime.Composer;

public final class c_2 {
    private c_2() {
    }

    /** Glance Spacer (modifier given). */
    public static void g(Object modifier, Composer composer, int changed) {
        K1.GlanceAdapters.spacer(modifier, composer, 0);
    }
}
