// Stands for kotlinx.coroutines.BuildersKt: launch$default (same as D3.G_2.x).
package support;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class ContextSwitchKt {
    private ContextSwitchKt() {
    }

    public static D3.C0_2 launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return D3.G_2.x(scope, context, start, block, mask);
    }
}
