// Stands for kotlin.ranges.IntRange (step 1); extends the real kotlin.ranges.IntProgression. Its
// iterator is a progressions.IndexRangeIterator.
package progressions;

import kotlin.ranges.IntProgression;

public class IndexRange extends IntProgression {
    public IndexRange(int first, int last) {
        super(first, last, 1);
    }

    @Override
    public IndexRangeIterator iterator() {
        return new IndexRangeIterator(getFirst(), getLast(), getStep());
    }
}
