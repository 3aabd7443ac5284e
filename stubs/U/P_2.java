// Stands for Compose's LaunchedEffectImpl under the renamed name U.P_2 (built as (parent effect
// context, block)): a RememberObserver handing on to the runtime's own LaunchedEffectImpl.
package U;

import androidx.compose.runtime.LaunchedEffectImpl;
import androidx.compose.runtime.RememberObserver;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class P_2 implements RememberObserver {
    private final LaunchedEffectImpl real;

    @SuppressWarnings("unchecked")
    public P_2(CoroutineContext parentContext, Function2<?, ?, ?> block) {
        this.real = new LaunchedEffectImpl(parentContext, (Function2) block);
    }

    @Override
    public void onRemembered() {
        real.onRemembered();
    }

    @Override
    public void onForgotten() {
        real.onForgotten();
    }

    @Override
    public void onAbandoned() {
        real.onAbandoned();
    }
}
