// Stands for kotlin.ranges.IntProgressionIterator (public field hasMore = its hasNext state).
package progressions;

import java.util.NoSuchElementException;

/**
 * Kotlin keeps this iterator's state private, but this stub makes hasMore and next public,
 * writable fields.
 */
public final class IndexRangeIterator extends kotlin.collections.IntIterator {
    public final int step;
    public final int finalElement;
    public boolean hasMore;
    public int next;

    public IndexRangeIterator(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        this.hasMore = step > 0 ? first <= last : first >= last;
        this.next = hasMore ? first : last;
    }

    @Override
    public boolean hasNext() {
        return hasMore;
    }

    @Override
    public int nextInt() {
        int value = next;
        if (value == finalElement) {
            if (!hasMore) {
                throw new NoSuchElementException();
            }
            hasMore = false;
        } else {
            next += step;
        }
        return value;
    }
}
