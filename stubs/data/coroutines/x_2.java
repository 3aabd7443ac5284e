// Stands for the key of androidx.room.TransactionElement (R8 renamed the holder data.coroutines.x_2):
// the coroutine-context key of a running Room transaction.
package data.coroutines;

import androidx.room.TransactionElement;

import kotlin.coroutines.CoroutineContext;

public final class x_2 {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final CoroutineContext.Key<CoroutineContext.Element> d = (CoroutineContext.Key) TransactionElement.Key;

    private x_2() {
    }
}
