// Stands for kotlin.ranges.IntRange (R8 name y3.d_2, built as (first, last, step 1)); extends the
// real IntProgression and prints as first..last like IntRange.
package y3;

import kotlin.ranges.IntProgression;

public class d_2 extends IntProgression {
    public d_2(int first, int last, int step) {
        super(first, last, step);
    }

    @Override
    public String toString() {
        return getFirst() + ".." + getLast();
    }
}
