// Stands for the R8-merged class C.Y_2 in its kind-4 form: the DisposableEffectResult of a lifecycle
// observer (ScreenActionLambda kind 0), whose dispose() removes the observer from the owner.
package C;

import androidx.compose.runtime.DisposableEffectResult;

public final class Y_2 implements DisposableEffectResult {
    public final Object first;
    public final int kind;
    public final Object second;

    public Y_2(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public void dispose() {
        if (kind != 4) {
            throw new UnsupportedOperationException("C.Y_2 kind " + kind);
        }
        ((androidx.lifecycle.t_2) first).g().b((androidx.lifecycle.LifecycleObserver) second);
    }
}
