// Stands for kotlin.ranges.IntProgression (R8 name y3.b_2: first, last, step); extends the real one.
package y3;

import kotlin.ranges.IntProgression;

public class b_2 extends IntProgression {
    public b_2(int first, int last, int step) {
        super(first, last, step);
    }
}
