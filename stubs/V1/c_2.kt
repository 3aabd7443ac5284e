// Stands for the producer block of lifecycle-runtime-compose's collectAsStateWithLifecycle under
// the renamed name V1.c_2 (built as (lifecycle, minActiveState, context, flow, continuation)): a
// suspend ProduceStateScope block that collects the flow into the state while the lifecycle is at
// least minActiveState, in context unless that is empty, as the library does.
package V1

import androidx.compose.runtime.ProduceStateScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class c_2(
    private val lifecycle: Lifecycle,
    private val minActiveState: Lifecycle.State,
    private val context: CoroutineContext,
    private val flow: Flow<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : s3.e_2 {
    private val body: suspend (ProduceStateScope<Any?>) -> Unit = { scope ->
        lifecycle.repeatOnLifecycle(minActiveState) {
            if (context == EmptyCoroutineContext) {
                flow.collect { scope.value = it }
            } else {
                withContext(context) { flow.collect { scope.value = it } }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (body as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
}
