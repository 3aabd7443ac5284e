// Stands for an R8-merged class of Compose runtime singletons under the renamed name U.T_2: the
// snapshot mutation policies (i = structuralEqualityPolicy, the default of mutableStateOf) and the
// Composer.Empty marker (U.m_2.a, which U.r_2.K() returns in place of the real Composer.Empty).
package U;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class T_2 implements SnapshotMutationPolicy<Object> {
    public static final T_2 i = new T_2(0);
    public static final T_2 EMPTY = new T_2(-1);

    public final int kind;

    public T_2(int kind) {
        this.kind = kind;
    }

    /** The real policy this one stands for. */
    @SuppressWarnings("unchecked")
    public SnapshotMutationPolicy<Object> real() {
        return (SnapshotMutationPolicy<Object>) (Object) SnapshotStateKt.structuralEqualityPolicy();
    }

    @Override
    public boolean equivalent(Object a, Object b) {
        return real().equivalent(a, b);
    }

    @Override
    public Object merge(Object previous, Object current, Object applied) {
        return real().merge(previous, current, applied);
    }

    @Override
    public String toString() {
        return kind == -1 ? "Empty" : "StructuralEqualityPolicy";
    }
}
