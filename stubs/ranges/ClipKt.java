// Stands for kotlin.ranges.RangesKt: until(from, to), as a progressions.IndexRange.
package ranges;

import progressions.IndexRange;

public final class ClipKt {
    private ClipKt() {
    }

    public static IndexRange until(int from, int to) {
        // like RangesKt.until: an empty range when to <= Int.MIN_VALUE
        return to <= Integer.MIN_VALUE ? new IndexRange(1, 0) : new IndexRange(from, to - 1);
    }
}
