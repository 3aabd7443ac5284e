// Stands for an R8-merged holder of Compose runtime helpers under the renamed name U.ComposeUpdater
// (runtime.ComposeUpdater and app.runtime.ComposeUpdater extend it): equalityPolicy =
// structuralEqualityPolicy(), updateChangedFlags, set = Updater.set (see e_2.X).
package U;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public class ComposeUpdater {
    public static final SnapshotMutationPolicy<Object> equalityPolicy = SnapshotStateKt.structuralEqualityPolicy();

    protected ComposeUpdater() {}

    public static int updateChangedFlags(int flags) {
        return Internals.updateChangedFlags(flags);
    }

    public static void set(androidx.compose.runtime.Composer composer, Object value, Object setter) {
        e_2.X(composer, value, setter);
    }
}
