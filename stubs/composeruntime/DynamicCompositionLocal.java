// Stands for Compose's compositionLocalOf(policy, defaultFactory) (DynamicProvidableCompositionLocal)
// under the renamed name composeruntime.DynamicCompositionLocal; a U.m0_2 over the real local.
package composeruntime;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotMutationPolicy;

import kotlin.jvm.functions.Function0;

public class DynamicCompositionLocal extends U.m0_2 {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public DynamicCompositionLocal(Object policy, Function0 defaultFactory) {
        super((ProvidableCompositionLocal) CompositionLocalKt.compositionLocalOf(
                (SnapshotMutationPolicy) U.ComposerAdapters.policy(policy), defaultFactory), null);
    }
}
