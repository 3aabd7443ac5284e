// Stands for the producer block of Room's CoroutinesRoom.createFlow (R8 renamed it d2.b_2): on the
// query dispatcher it registers the observer, runs the query once per invalidation signal and sends
// each result to the flow's channel, and unregisters the observer when cancelled.
package d2

import androidx.room.InvalidationTracker
import data.coroutines.s_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import java.util.concurrent.Callable
import kotlin.coroutines.Continuation

class b_2<R>(
    private val database: s_2,
    private val observer: InvalidationTracker.Observer,
    private val signals: ReceiveChannel<Unit>,
    private val callable: Callable<R>,
    private val results: SendChannel<R>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        database.invalidationTracker.addObserver(observer)
        try {
            for (signal in signals) {
                results.send(callable.call())
            }
        } finally {
            database.invalidationTracker.removeObserver(observer)
        }
    }
}
