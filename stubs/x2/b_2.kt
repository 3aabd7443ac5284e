// Stands for the InvalidationTracker.Observer that Room's CoroutinesRoom.createFlow makes (R8 renamed it
// x2.b_2): each invalidation of its tables sends a signal to the flow's conflated channel.
package x2

import androidx.room.InvalidationTracker
import kotlinx.coroutines.channels.SendChannel

class b_2(tables: Array<String>, private val signals: SendChannel<Unit>) : InvalidationTracker.Observer(tables) {
    override fun onInvalidated(tables: Set<String>) {
        signals.trySend(Unit)
    }
}
