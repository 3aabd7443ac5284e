// Stands for kotlin.collections.IntIterator (nextInt()); extends the real one.
package collections;

import kotlin.collections.IntIterator;

public abstract class IndexCursor extends IntIterator {
}
