// Stands for an R8-merged class w0.c_2. Glance member: g = Spacer(modifier) on the caller's composer.
// material-icons member: c_3 = the cached Filled.Explore vector (built by its caller). Compose
// runtime-saveable member: D(composer) = rememberSaveableStateHolder().
package w0;

import androidx.compose.runtime.Composer;

public final class c_2 {
    /** Filled.Explore, built on first use by its caller. */
    public static t0.e_2 c_3;

    private c_2() {
    }

    public static androidx.compose.runtime.saveable.SaveableStateHolder D(Composer composer) {
        return androidx.compose.runtime.saveable.SaveableStateHolderKt.rememberSaveableStateHolder(
                U.ComposerAdapters.unwrap(composer), 0);
    }

    /** Glance Spacer (modifier given). */
    public static void g(Object modifier, Composer composer, int changed) {
        K1.GlanceAdapters.spacer(modifier, composer, 0);
    }
}
