// Stands for kotlinx.coroutines.channels.ReceiveChannel (R8 name F3.x_2): a = cancel(cause).
package F3

import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ReceiveChannel

interface x_2 : ReceiveChannel<Any?> {
    fun a(cause: CancellationException?) = cancel(cause)
}
