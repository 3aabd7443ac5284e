// Stands for Compose foundation's BoxKt under its renamed name z.q_2: e(alignment, propagateMinConstraints)
// = maybeCachedBoxMeasurePolicy, a(modifier, composer, changed) = Box(modifier).
package z;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class q_2 {
    private q_2() {
    }

    public static C0.H_2 e(Object alignment, boolean propagateMinConstraints) {
        return new C0.H_2(BoxKt.maybeCachedBoxMeasurePolicy((Alignment) U.ComposerAdapters.unwrapValue(alignment), propagateMinConstraints));
    }

    public static void a(Object modifier, Composer composer, int changed) {
        BoxKt.Box(U.Args.mod(modifier), U.ComposerAdapters.unwrap(composer), changed);
        if (composer instanceof U.r_2) ((U.r_2) composer).sync();
    }
}
