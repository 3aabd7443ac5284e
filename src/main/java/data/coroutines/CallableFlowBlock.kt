/*
 * Turns a callable into a flow: a conflated channel gets one initial signal, a job launched on a
 * dispatcher taken from the database gets that channel, an observer and the callable, and every
 * value the job sends into a second channel is emitted here.
 */
package data.coroutines

import data.coroutines.g
import data.coroutines.s_2
import data.coroutines.x_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch
import java.util.concurrent.Callable

internal suspend fun <R> FlowCollector<R>.CallableFlowBlock(
    database: s_2,
    tableNames: Array<String>,
    callable: Callable<R>
) {
    coroutineScope {
        // CONFLATED keeps at most one pending signal, so repeated signals merge into one.
        val invalidationChannel = Channel<Unit>(Channel.CONFLATED)
        val observer = x2.b_2(tableNames, invalidationChannel)

        // Queue an initial signal.
        invalidationChannel.trySend(Unit)

        // An element under this key in the context is rejected.
        if (coroutineContext[x_2.d] != null) throw ClassCastException()

        val queryDispatcher = g.d(database)

        // With no buffer, each send waits until emitAll takes the value.
        val queryChannel = Channel<R>()

        @Suppress("UNCHECKED_CAST")
        launch(
            queryDispatcher,
            block = d2.b_2(database, observer, invalidationChannel, callable, queryChannel, null)
                as suspend CoroutineScope.() -> Unit
        )

        emitAll(
            channel = queryChannel
        )
    }
}
