// Stands for an R8-merged class W3.m_2. Glance member: d = Box(modifier, contentAlignment, content)
// on the caller's composer.
package W3;

import androidx.compose.runtime.Composer;

public final class m_2 {
    private m_2() {
    }

    /** Glance Box (all arguments given). */
    public static void d(Object modifier, P1.c_2 alignment, Object content, Composer composer, int changed) {
        K1.GlanceAdapters.box(modifier, alignment, content, composer, 0);
    }
}
