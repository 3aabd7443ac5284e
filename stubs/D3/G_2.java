// Stands for kotlinx.coroutines.BuildersKt / ExceptionsKt (R8 merged class D3.G_2):
// x = launch$default (mask 1 = default context, 2 = default start), a = CancellationException.
package D3;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.ExceptionsKt;

public final class G_2 {
    private G_2() {
    }

    /**
     * Null context or start takes the default here, where the real launch rejects null; the Job
     * returned is wrapped, not itself.
     */
    public static C0_2 x(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        CoroutineContext ctx = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart st = (mask & 2) != 0 || start == null ? CoroutineStart.DEFAULT : start;
        return new JobAdapter(BuildersKt.launch(scope, ctx, st, block));
    }

    public static CancellationException a(String message, Throwable cause) {
        return ExceptionsKt.CancellationException(message, cause);
    }
}
