// Stands for the effect block of Compose's produceState under the renamed name U.M0_2 (built as
// (producer, state, continuation)): runs the producer on a ProduceStateScope over the state in the
// effect's coroutine, as the runtime's ProduceStateScopeImpl does.
package U

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

class M0_2(private val producer: Any?, private val state: Any?, @Suppress("UNUSED_PARAMETER") completion: Any?) : s3.e_2 {
    private class Scope(state: MutableState<Any?>, override val coroutineContext: CoroutineContext) :
        ProduceStateScope<Any?>, MutableState<Any?> by state {
        override suspend fun awaitDispose(onDispose: () -> Unit): Nothing {
            try {
                suspendCancellableCoroutine<Nothing> { }
            } finally {
                onDispose()
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private val body: suspend CoroutineScope.() -> Unit = {
        val scope = Scope(ComposerAdapters.unwrapValue(state) as MutableState<Any?>, coroutineContext)
        (producer as suspend ProduceStateScope<Any?>.() -> Unit).invoke(scope)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (body as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
}
