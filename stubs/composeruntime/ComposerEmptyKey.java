// Stands for Compose's structuralEqualityPolicy() object (StructuralEqualityPolicy) under the renamed
// name composeruntime.ComposerEmptyKey; INSTANCE is the real policy.
package composeruntime;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class ComposerEmptyKey {
    public static final SnapshotMutationPolicy<Object> INSTANCE = SnapshotStateKt.structuralEqualityPolicy();

    private ComposerEmptyKey() {}
}
